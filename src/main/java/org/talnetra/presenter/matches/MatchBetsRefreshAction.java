/*
 * Zero-argument Rx callback that calls presentBets on its presenter each time it is invoked. A new
 * instance is created for each presenter through create.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action0;

/*package*/ final class MatchBetsRefreshAction implements Action0 {

    private final MatchBetsPresenter presenter;

    private MatchBetsRefreshAction(MatchBetsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(MatchBetsPresenter presenter) {
        return new MatchBetsRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.presentBets();
    }
}
