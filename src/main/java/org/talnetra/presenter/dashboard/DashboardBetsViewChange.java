/*
 * Wraps the static DashboardPresenter.showBets call as a BasePresenter.ViewChange. The presenter
 * is fixed when the object is created, and the view is supplied later, when change runs.
 */
package org.talnetra.presenter.dashboard;

import org.talnetra.presenter.BasePresenter;

/**
 * Passes the view to DashboardPresenter.showBets with the presenter given at creation.
 */
final class DashboardBetsViewChange implements BasePresenter.ViewChange {

    private final DashboardPresenter presenter;

    private DashboardBetsViewChange(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(DashboardPresenter presenter) {
        return new DashboardBetsViewChange(presenter);
    }

    @Override
    public void change(Object view) {
        // Throws ClassCastException if the supplied view is not a DashboardContract.View.
        DashboardPresenter.showBets(presenter, (DashboardContract.View) view);
    }
}
