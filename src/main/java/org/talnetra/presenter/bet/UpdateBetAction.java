/*
 * Receives each bet from BetManager's voted-bet stream, casts it to Bet, and passes it to
 * updateBet, which replaces, appends or removes it before redrawing.
 */
package org.talnetra.presenter.bet;

import org.talnetra.model.domain.entity.Bet;

import rx.functions.Action1;

final class UpdateBetAction implements Action1 {
    private final BetPagePresenter presenter;

    private UpdateBetAction(final BetPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BetPagePresenter presenter) {
        return new UpdateBetAction(presenter);
    }

    @Override
    public void call(Object o) {
        final Bet bet = (Bet) o;
        presenter.updateBet(bet);
    }
}
