/*
 * Success callback for a vote: casts the emitted object to Bet and passes it with the presenter to
 * onVoteSuccess, which reloads user data, then shows the voted bet and a confirmation.
 */
package org.talnetra.presenter.bet;

import org.talnetra.model.domain.entity.Bet;

import rx.functions.Action1;

final class VotedBetAction implements Action1 {
    private final BetDetailsPresenter presenter;

    private VotedBetAction(final BetDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BetDetailsPresenter presenter) {
        return new VotedBetAction(presenter);
    }

    @Override
    public void call(Object o) {
        final Bet bet = (Bet) o;
        BetDetailsPresenter.onVoteSuccess(presenter, bet);
    }
}
