/*
 * Shared stateless error callback for the current-time subscription made in
 * DashboardPresenter.bind: it logs the Throwable through Timber and shows nothing on the view.
 */
package org.talnetra.presenter.dashboard;

import rx.functions.Action1;

import timber.log.Timber;

final class DashboardTimeErrorConsumer implements Action1 {

    private static final DashboardTimeErrorConsumer instance = new DashboardTimeErrorConsumer();

    private DashboardTimeErrorConsumer() {

    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object error) {
        Timber.e((Throwable)error);
    }

}
