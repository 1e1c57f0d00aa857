/*
 * Error callback for the promoted-matches request. Because a failed Rx stream skips its completion
 * callback, it presents the matches already stored itself, then logs the Throwable with a fixed
 * message and presents the dashboard error.
 */
package org.talnetra.presenter.dashboard;

import rx.functions.Action1;

import timber.log.Timber;

final class DashboardMatchesErrorConsumer implements Action1 {

    private final DashboardPresenter presenter;

    private DashboardMatchesErrorConsumer(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DashboardPresenter presenter) {
        return new DashboardMatchesErrorConsumer(presenter);
    }

    @Override
    public void call(Object error) {
        // update view and show error
        final Throwable e = (Throwable)error;
        presenter.presentMatches();
        Timber.e(e, "Cannot get matches");
        presenter.presentError();
    }
}
