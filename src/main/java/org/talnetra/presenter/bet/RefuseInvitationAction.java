package org.talnetra.presenter.bet;

import org.talnetra.model.domain.entity.Bet;

import rx.functions.Action1;

/**
 * Success callback for a refusal. It ignores the emitted value and removes the refused bet at its
 * index when the response arrives.
 */
final class RefuseInvitationAction implements Action1 {
    private final BetPagePresenter presenter;
    private final Bet bet;

    private RefuseInvitationAction(final BetPagePresenter presenter, final Bet bet) {
        this.presenter = presenter;
        this.bet = bet;
    }

    public static Action1 create(final BetPagePresenter presenter, final Bet bet) {
        return new RefuseInvitationAction(presenter, bet);
    }

    @Override
    public void call(Object o) {
        BetPagePresenter.onInvitationRefused(presenter, presenter.getItems().indexOf(bet));
    }
}
