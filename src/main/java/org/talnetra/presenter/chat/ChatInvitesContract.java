/*
 * Pairs an invite presenter that searches users by a query and starts a conversation with a view
 * that opens the conversation for the chosen users.
 */
package org.talnetra.presenter.chat;

import java.util.List;

import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.util.flex.FlexStateView;

public interface ChatInvitesContract {

    interface Presenter {

        void requestUsers(String query);

        void startConversation(List<User> users);
    }

    interface View extends FlexStateView<User> {

        void showConversation(List<User> users);
    }
}
