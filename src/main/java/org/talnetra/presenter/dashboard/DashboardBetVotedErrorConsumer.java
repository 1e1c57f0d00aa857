/*
 * Shared stateless error callback for the bet-voted subscription made in DashboardPresenter.bind:
 * it only logs the Throwable through Timber and leaves the view unchanged.
 */
package org.talnetra.presenter.dashboard;

import rx.functions.Action1;

import timber.log.Timber;

final class DashboardBetVotedErrorConsumer implements Action1 {

    private static final DashboardBetVotedErrorConsumer instance = new DashboardBetVotedErrorConsumer();

    private DashboardBetVotedErrorConsumer() {

    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object error) {
        Timber.e((Throwable)error);
    }
}
