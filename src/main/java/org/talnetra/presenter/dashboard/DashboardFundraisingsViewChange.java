/*
 * Wraps the static DashboardPresenter.showFundraisings call as a BasePresenter.ViewChange. The
 * presenter is fixed when the object is created, and the view is supplied later, when change runs.
 */
package org.talnetra.presenter.dashboard;

import org.talnetra.presenter.BasePresenter;

/**
 * Passes the view to DashboardPresenter.showFundraisings with the presenter given at creation.
 */
final class DashboardFundraisingsViewChange implements BasePresenter.ViewChange {

    private final DashboardPresenter presenter;

    private DashboardFundraisingsViewChange(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(DashboardPresenter presenter) {
        return new DashboardFundraisingsViewChange(presenter);
    }

    @Override
    public void change(Object view) {
        // Throws ClassCastException if the supplied view is not a DashboardContract.View.
        DashboardPresenter.showFundraisings(presenter, (DashboardContract.View) view);
    }
}
