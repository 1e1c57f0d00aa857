/*
 * Rx callback for single bets: each emitted item is cast to Bet and passed to
 * DashboardPresenter.replaceBet, which swaps in the stored bet with the same id.
 */
package org.talnetra.presenter.dashboard;

import org.talnetra.model.domain.entity.Bet;

import rx.functions.Action1;

final class DashboardBetConsumer implements Action1 {

    private final DashboardPresenter presenter;

    private DashboardBetConsumer(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DashboardPresenter presenter) {
        return new DashboardBetConsumer(presenter);
    }

    @Override
    public void call(Object bet) {
        presenter.replaceBet((Bet)bet);
    }

}
