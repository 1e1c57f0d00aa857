/*
 * Error callback for the fundraisings load. Since an Rx stream that errors never reaches its
 * completion callback, it presents the fundraisings already stored itself, then logs the Throwable
 * with a fixed message and presents the dashboard error.
 */
package org.talnetra.presenter.dashboard;

import rx.functions.Action1;

import timber.log.Timber;

final class DashboardFundraisingsErrorConsumer implements Action1 {

    private final DashboardPresenter presenter;

    private DashboardFundraisingsErrorConsumer(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DashboardPresenter presenter) {
        return new DashboardFundraisingsErrorConsumer(presenter);
    }

    @Override
    public void call(Object error) {
        // update view and show error
        final Throwable e = (Throwable)error;
        presenter.presentFundraisings();
        Timber.e(e, "Cannot get fundraisings");
        presenter.presentError();
    }
}
