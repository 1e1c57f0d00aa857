package org.talnetra.presenter.match;

import org.talnetra.model.data.dto.BetsDto;

import rx.functions.Action1;

/**
 * One shared instance that hands each BetsDto to the static onBetsLoaded.
 */
final class MatchFormationBetsAction implements Action1 {
    private final static MatchFormationBetsAction INSTANCE = new MatchFormationBetsAction();

    private MatchFormationBetsAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        MatchFormationPresenter.onBetsLoaded((BetsDto) arg);
    }
}
