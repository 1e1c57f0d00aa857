package org.talnetra.presenter.match;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes each emitted list to onRatesLoaded. Only the List type is checked here; the element types are
 * not.
 */
final class MatchFormationListAction implements Action1 {
    private final MatchFormationPresenter presenter;

    private MatchFormationListAction(MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchFormationPresenter presenter) {
        return new MatchFormationListAction(presenter);
    }

    @Override
    public void call(Object list) {
        MatchFormationPresenter.onRatesLoaded(presenter, (List) list);
    }
}
