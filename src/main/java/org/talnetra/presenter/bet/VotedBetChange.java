package org.talnetra.presenter.bet;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.presenter.BasePresenter;

/**
 * Carries the voted bet to the view. The target must implement BetDetailsContract.View, or the cast
 * throws.
 */
final class VotedBetChange implements BasePresenter.ViewChange {
    private final Bet bet;

    public static BasePresenter.ViewChange create(final Bet bet) {
        return new VotedBetChange(bet);
    }

    private VotedBetChange(final Bet bet) {
        this.bet = bet;
    }

    @Override
    public void change(Object o) {
        BetDetailsContract.View view = (BetDetailsContract.View) o;
        view.showVotedBet(bet);
    }
}
