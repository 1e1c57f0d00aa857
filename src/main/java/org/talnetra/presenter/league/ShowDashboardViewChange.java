/*
 * Stateless singleton ViewChange that calls showDashboard on whichever LeagueChooseContract.View
 * it is given, and a view of another type throws ClassCastException.
 */
package org.talnetra.presenter.league;

import org.talnetra.presenter.BasePresenter;

final class ShowDashboardViewChange implements BasePresenter.ViewChange {

    private static final ShowDashboardViewChange INSTANCE = new ShowDashboardViewChange();

    private ShowDashboardViewChange() {
    }

    public static BasePresenter.ViewChange getInstance() {
        return INSTANCE;
    }

    @Override
    public void change(Object view) {
        ((LeagueChooseContract.View) view).showDashboard();
    }
}
