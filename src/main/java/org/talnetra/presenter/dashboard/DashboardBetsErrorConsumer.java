/*
 * Error callback for the promoted-bets load. It presents the bets the presenter currently holds,
 * because an Rx stream that errors never calls its completion callback, then logs the Throwable
 * with a fixed message and presents the dashboard error.
 */
package org.talnetra.presenter.dashboard;

import rx.functions.Action1;

import timber.log.Timber;

final class DashboardBetsErrorConsumer implements Action1 {

    private final DashboardPresenter presenter;

    private DashboardBetsErrorConsumer(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DashboardPresenter presenter) {
        return new DashboardBetsErrorConsumer(presenter);
    }

    @Override
    public void call(Object error) {
        // update view and show error
        final Throwable e = (Throwable)error;
        presenter.presentBets();
        Timber.e(e, "Cannot get bets");
        presenter.presentError();
    }
}
