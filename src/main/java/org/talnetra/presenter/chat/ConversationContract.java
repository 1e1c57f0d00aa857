/*
 * Contract for one conversation screen: the presenter loads and sends messages, and the view shows
 * messages, a title, errors and the current user's id.
 */
package org.talnetra.presenter.chat;

import java.util.List;

import org.talnetra.model.domain.entity.Message;
import org.talnetra.model.domain.entity.User;

public interface ConversationContract {

    interface Presenter {

        /**
         * The two init overloads are alternative entry points: an existing conversation id, or the
         * participants of a conversation that may not exist yet.
         */
        void init(long conversationId);

        void init(List<User> users);

        void requestMessages();

        void sendMessage(String message);
    }

    interface View {

        void showProgressIndicator();

        void showError(String message);

        void setupUser(long id);

        void showMessages(List<Message> messages);

        void showNewMessage(Message message);

        void showTitle(String title);
    }
}
