/*
 * Loads the chat overview: each bind fetches the conversation list and the online friends.
 * Conversations pass through RemoveSelfFromConversationsFunc and then reach
 * ConversationsLoadedAction or ConversationsErrorAction, which call back into the package-private
 * setters and present methods here; active users take the same path through inline lambdas. Both
 * lists live in final fields that are cleared and refilled on each load, and the view receives
 * those same list objects.
 */
package org.talnetra.presenter.chat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.entity.Conversation;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.ConversationManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;

import timber.log.Timber;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {

    private final UserManager userManager;
    private final ConversationManager conversationManager;
    /**
     * Package-private so RemoveSelfFromConversationsFunc can read the current user's id.
     */
    final UserStorage userStorage;
    final List<Conversation> conversations;
    final List<User> activeUsers;

    @Inject
    public ChatPresenter(UserManager userManager, ConversationManager conversationManager, UserStorage userStorage) {
        this.userManager = userManager;
        this.conversationManager = conversationManager;
        this.userStorage = userStorage;
        conversations = new ArrayList<>();
        activeUsers = new ArrayList<>();
    }

    @Override
    public void bind(ChatContract.View view) {
        super.bind(view);
        // Both requests run on every bind, not only the first, so binding the view again reloads
        // both lists.
        requestConversations();
        requestActiveUsers();
    }

    @Override
    public void requestConversations() {
        conversationManager.getConversations()
                .map(RemoveSelfFromConversationsFunc.create(this))
                .subscribe(ConversationsLoadedAction.create(this), ConversationsErrorAction.create(this));
    }

    final void setConversations(List<Conversation> conversations) {
        this.conversations.clear();
        this.conversations.addAll(conversations);
    }

    final void presentConversations() {
        present(view -> view.showConversations(conversations));
    }

    @Override
    public void requestActiveUsers() {
        // Passes an empty query; a failure is logged and shown to the view as a fixed message, and
        // the previously stored active users stay as they were.
        userManager.getOnlineFriends("").
                subscribe(item -> {
                    setActiveUsers(item.getItems());
                    presentActiveUsers();
                }, throwable -> {
                    Timber.e(throwable);
                    present(view -> view.showError("Cannot get active users"));
                });
    }

    final void setActiveUsers(List<User> activeUsers) {
        this.activeUsers.clear();
        this.activeUsers.addAll(activeUsers);
    }

    final void presentActiveUsers() {
        present(view -> view.showActiveUsers(activeUsers));
    }

    @Override
    public void unbind() {
        super.unbind();
    }
}
