/*
 * RxJava onCompleted callback for a store-leagues request. Once saving completes, it has the
 * presenter move its view to the dashboard.
 */
package org.talnetra.presenter.league;

import rx.functions.Action0;

final class ShowDashboardAction implements Action0 {

    private final LeagueChoosePresenter presenter;

    private ShowDashboardAction(LeagueChoosePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(LeagueChoosePresenter presenter) {
        return new ShowDashboardAction(presenter);
    }

    @Override
    public void call() {
        presenter.showDashboard();
    }
}
