package org.talnetra.presenter.bet;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.presenter.BasePresenter;

/**
 * Carries the voted bet to the view. The target must implement BetDetailsContrat.View, or the cast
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
        BetDetailsContrat.View view = (BetDetailsContrat.View) o;
        view.showVotedBet(bet);
    }
}
