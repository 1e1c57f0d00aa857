/*
 * Declares the two sides of the main screen: the view opens screens and shows user and team data,
 * and the presenter turns incoming requests and user, team and messaging data into those view
 * calls.
 */
package org.talnetra.presenter.main;

import android.os.Bundle;

import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;

/**
 * Contract between main ui and presenter.
 */
public interface MainContract {

    /**
     * Callbacks the presenter uses to open a screen or to push user and team data into the
     * interface.
     */
    interface View {
        void showFriendsList();
        void showUserProfile();
        void showMatch(Match match);
        void showBet(Bet bet);
        void setUserTeam(Team team);
        void showConversation(long conversationId);
        void setUserData(User user);
    }

    interface Presenter {
        Fundraising getFundraising();

        void processRequest(Bundle data);

        /**
         * Initializes {@link MessagingManager} and runs the Fcm registration
         * once its refresh succeeds.
         */
        void initMessaging(MessagingManager.ErrorHandling errorHandling);
        void getUserLatestData();
    }
}
