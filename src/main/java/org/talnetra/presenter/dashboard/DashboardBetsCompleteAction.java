/*
 * Completion callback for the promoted-bets load: once the stream finishes, it asks
 * DashboardPresenter to present the bets that DashboardBetsConsumer stored along the way.
 */
package org.talnetra.presenter.dashboard;

import rx.functions.Action0;

final class DashboardBetsCompleteAction implements Action0 {

    private final DashboardPresenter presenter;

    private DashboardBetsCompleteAction(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(DashboardPresenter presenter) {
        return new DashboardBetsCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.presentBets();
    }
}
