/*
 * Completion callback for the promoted-matches request started in loadMatches: when that stream
 * finishes, it has DashboardPresenter present the stored matches.
 */
package org.talnetra.presenter.dashboard;

import rx.functions.Action0;

final class DashboardMatchesCompleteAction implements Action0 {

    private final DashboardPresenter presenter;

    private DashboardMatchesCompleteAction(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(DashboardPresenter presenter) {
        return new DashboardMatchesCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.presentMatches();
    }
}
