/*
 * Declares the voting presenter and the view it drives: the presenter starts votes, and the view
 * shows the voted bet or a string-resource message.
 */
package org.talnetra.presenter.bet;

import org.talnetra.model.domain.entity.Bet;

public interface BetDetailsContract {

    interface Presenter {
        void vote(final Bet bet, long answerId);

        void init(final Bet bet);
    }

    interface View {

        void showVotedBet(Bet bet);

        void showMessage(int messageResId);
    }
}
