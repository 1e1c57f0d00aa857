package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Rate;

import rx.functions.Action1;

/**
 * Reloads points-related data for each rate, without any index; the per-player variant is
 * MatchPlayersRateIndexAction.
 */
final class MatchPlayersRateAction implements Action1<Rate> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersRateAction(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Rate> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersRateAction(presenter);
    }

    @Override
    public void call(final Rate rate) {
        presenter.userManager.reloadDataOnPointsChange();
    }
}
