/*
 * Wraps the static DashboardPresenter.showMatches call as a BasePresenter.ViewChange. The
 * presenter is fixed when the object is created, and the view is supplied later, when change runs.
 */
package org.talnetra.presenter.dashboard;

import org.talnetra.presenter.BasePresenter;

/**
 * Passes the view to DashboardPresenter.showMatches with the presenter given at creation.
 */
final class DashboardMatchesViewChange implements BasePresenter.ViewChange {

    private final DashboardPresenter presenter;

    private DashboardMatchesViewChange(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(DashboardPresenter presenter) {
        return new DashboardMatchesViewChange(presenter);
    }

    @Override
    public void change(Object view) {
        // Throws ClassCastException if the supplied view is not a DashboardContract.View.
        DashboardPresenter.showMatches(presenter, (DashboardContract.View) view);
    }
}
