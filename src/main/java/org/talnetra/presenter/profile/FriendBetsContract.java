/*
 * Pairs a bet-list view with a presenter that is handed the user whose bets are listed.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.util.flex.FlexStateView;

public interface FriendBetsContract {

    interface View extends FlexStateView<Bet> {

    }

    interface Presenter {

        void init(User user);

    }
}
