/*
 * Completion callback for the fundraisings load: after the stream finishes, it has
 * DashboardPresenter present the fundraisings that DashboardFundraisingsConsumer has stored.
 */
package org.talnetra.presenter.dashboard;

import rx.functions.Action0;

final class DashboardFundraisingsCompleteAction implements Action0 {

    private final DashboardPresenter presenter;

    private DashboardFundraisingsCompleteAction(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(DashboardPresenter presenter) {
        return new DashboardFundraisingsCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.presentFundraisings();
    }
}
