/*
 * Stateless view change shared as one instance: it casts the view to DashboardContract.View and
 * calls showError, as DashboardPresenter.presentError requests.
 */
package org.talnetra.presenter.dashboard;

import org.talnetra.presenter.BasePresenter;

final class DashboardErrorChange implements BasePresenter.ViewChange {

    private static final DashboardErrorChange instance = new DashboardErrorChange();

    private DashboardErrorChange() {

    }

    public static BasePresenter.ViewChange getInstance() {
        return instance;
    }

    @Override
    public void change(Object view) {
        ((DashboardContract.View)view).showError();
    }
}
