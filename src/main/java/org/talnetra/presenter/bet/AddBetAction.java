/*
 * Adapts an RxJava one-argument callback: each emitted object is cast to Bet, appended to the
 * presenter's list, and the list is redrawn.
 */
package org.talnetra.presenter.bet;

import org.talnetra.model.domain.entity.Bet;

import rx.functions.Action1;

final class AddBetAction implements Action1 {
    private final BetPagePresenter presenter;

    private AddBetAction(BetPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BetPagePresenter presenter) {
        return new AddBetAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A non-Bet emission throws ClassCastException here.
        final Bet bet = (Bet) o;
        presenter.addBet(bet);
    }
}
