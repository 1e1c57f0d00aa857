/*
 * Defines the two sides of the chat overview screen: the presenter loads conversations and online
 * users, and the view shows them, a progress indicator or an error.
 */
package org.talnetra.presenter.chat;

import java.util.List;

import org.talnetra.model.domain.entity.Conversation;
import org.talnetra.model.domain.entity.User;

public interface ChatContract {

    interface Presenter {

        void requestConversations();

        void requestActiveUsers();
    }

    interface View {

        void showConversations(List<Conversation> conversations);

        void showActiveUsers(List<User> activeUsers);

        void showProgressIndicator();

        void showError(String message);
    }
}
