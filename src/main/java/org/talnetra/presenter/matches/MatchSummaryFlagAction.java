package org.talnetra.presenter.matches;

import rx.functions.Action1;

/*package*/ final class MatchSummaryFlagAction implements Action1 {

    private final MatchSummaryPresenter presenter;


    private MatchSummaryFlagAction(MatchSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchSummaryPresenter presenter) {
        return new MatchSummaryFlagAction(presenter);
    }


    @Override
    public void call(Object arg) {
        // The emitted Boolean only signals that all requests have finished; the home team's rates
        // are then shown.
        presenter.loadAllRatesForHomeTeam();
    }
}
