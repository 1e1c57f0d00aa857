/*
 * Drives one conversation screen from either an existing conversation id or a list of
 * participants. On first bind a known id leads straight to openConversation, which shows the
 * current user, loads the first page of messages and subscribes to incoming ones; a participant
 * list instead shows a title from those users and looks the conversation up, opening it once the
 * lookup completes. Sending without an id creates the conversation with that message and then
 * opens it. The package's action classes write conversationId, conversation and messages back into
 * this presenter.
 */
package org.talnetra.presenter.chat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.messaging.firebase.FcmMessagingManager;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.entity.Conversation;
import org.talnetra.model.domain.entity.Message;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.ConversationManager;
import org.talnetra.presenter.BasePresenter;

import rx.Subscription;

import timber.log.Timber;

public class ConversationPresenter extends BasePresenter<ConversationContract.View> implements ConversationContract.Presenter {

    final ConversationManager conversationManager;
    final UserStorage userStorage;
    private final FcmMessagingManager fcmMessagingManager;
    /**
     * -1 means no conversation yet; the checks use > 0 and <= 0, so 0 counts as none too.
     */
    long conversationId = -1;
    private List<User> users;
    private List<Long> userIds;
    List<Message> messages;
    Conversation conversation;

    private Subscription incomingSubscription;

    @Inject
    public ConversationPresenter(ConversationManager conversationManager, UserStorage userStorage,
                                 FcmMessagingManager fcmMessagingManager) {
        this.conversationManager = conversationManager;
        this.userStorage = userStorage;
        this.fcmMessagingManager = fcmMessagingManager;
        messages = new ArrayList<>();
    }

    @Override
    public void init(long conversationId) {
        setConversationId(conversationId);
    }

    @Override
    public void init(List<User> users) {
        this.users = users;
        // Only this overload fills users and userIds; createConversation reads userIds, so sending
        // without an id needs this call first.
        userIds = new ArrayList<>();
        for (User user : users) {
            userIds.add(user.getId());
        }
    }

    /**
     * Every call registers the screen with the messaging manager for this id, including calls from
     * the lookup and create callbacks.
     */
    public void setConversationId(long id) {
        this.conversationId = id;
        fcmMessagingManager.registerInConversationScreen(conversationId);
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // The two checks are independent; a screen given only participants skips this one and
        // reaches openConversation only once the lookup completes.
        if (conversationId > 0) {
            openConversation();
        }
        if (userIds != null && !userIds.isEmpty()) {
            showTitleForUsers(users);
            loadConversationByUsers(userIds);
        }
    }

    @Override
    public void unbind() {
        super.unbind();
        // A subscription exists only after openConversation has run, so a screen that never opened
        // a conversation skips the read count and the unregistration.
        if (incomingSubscription != null) {
            incomingSubscription.unsubscribe();
            // Marks all messages as read
            conversationManager.storeReadMessagesCount(conversationId, messages.size());
            fcmMessagingManager.unregisterInConversationScreen();
        }
    }

    @Override
    public void requestMessages() {
        // Page 1 is always requested; on completion LoadConversationIfMissingAction fetches the
        // conversation itself if no callback has set it yet, so a title can still be shown.
        conversationManager.getConversationMessages(conversationId, 1)
                .subscribe(item -> {
                            setMessages(item.getItems());
                            presentMessages();
                        }, throwable -> {
                            Timber.e(throwable);
                            present(view -> view.showError("Cannot get messages"));
                        },
                        LoadConversationIfMissingAction.create(this));
    }

    final void presentMessages() {
        present(view -> view.showMessages(messages));
    }

    void setMessages(List<Message> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
    }

    @Override
    public void sendMessage(String message) {
        // Without an id the message goes into createConversation, and the screen opens only after
        // creation completes.
        if (conversationId <= 0) {
            createConversation(message);
        } else {
            conversationManager.sendMessageToGroup(conversationId, message)
                    .subscribe(VoidSendSuccessAction.get(), SendMessageErrorAction.create(this));
        }
    }

    private void loadConversationByUsers(List<Long> users) {
        // Copies the list before adding the current user, so userIds stays without it; errors are
        // only logged, and since an Rx stream does not complete after an error, RebindAction then
        // never opens the conversation.
        List<Long> allUsers = new ArrayList<>(users);
        allUsers.add(userStorage.getUser().getId());
        conversationManager.getConversationByUsers(allUsers)
                .subscribe(ConversationByUsersAction.create(this), LogErrorAction.get(), RebindAction.create(this));
    }

    private void createConversation(String message) {
        // The current user comes first, then the invited ids; the first argument is
        // userIds.toString(), so ids 5 and 7 give "[5, 7]".
        List<Long> allUsers = new ArrayList<>();
        allUsers.add(userStorage.getUser().getId());
        allUsers.addAll(userIds);
        conversationManager.createConversation(userIds.toString(), allUsers, message)
                .subscribe(ConversationCreatedAction.create(this), throwable -> {
                            Timber.e(throwable);
                            present(view -> view.showError("Cannot send message"));
                        },
                        () -> openConversation());
    }

    void addMessage(Message message) {
        messages.add(message);
    }

    final void presentNewMessage() {
        present(view -> view.showNewMessage(messages.get(messages.size() - 1)));
    }

    void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    void showConversationTitle(Conversation conversation) {
        present(view -> view.showTitle(buildTitle(conversation.getBaseUsers())));
    }

    private void showTitleForUsers(List<User> users) {
        present(view -> view.showTitle(buildTitle(users)));
    }

    private void subscribeIncomingMessages() {
        incomingSubscription = conversationManager.getIncomingMessages(conversationId)
                .subscribe(item -> {
                    addMessage(item);
                    presentNewMessage();
                }, throwable -> {
                    Timber.e(throwable);
                    present(view -> view.showError("Failed fetching message"));
                });
    }

    /**
     * Removes the first entry matching the current user from the passed list itself, then appends
     * first names while the title is under 12 characters and counts the rest; since the length is
     * checked before each append, Anna, Bob, Carlos and Dee give "Anna, Bob, Carlos... +1".
     */
    final String buildTitle(List<User> conversationUsers) {
        StringBuffer title = new StringBuffer();

        // Remove me from the title
        for (User user : conversationUsers) {
            if (user.getId().equals(userStorage.getUser().getId())) {
                conversationUsers.remove(user);
                break;
            }
        }

        // Limit the length
        int remaining = 0;
        for (int i = 0; i < conversationUsers.size(); i++) {
            if (title.length() < 12) {
                if (i != 0) {
                    title.append(", ");
                }
                title.append(conversationUsers.get(i).getFirstName());
            } else {
                remaining++;
            }
        }
        if (remaining > 0) {
            title.append("... +" + remaining);
        }
        return title.toString();
    }

    final void openConversation() {
        present(view -> view.setupUser(userStorage.getUser().getId()));
        requestMessages();
        subscribeIncomingMessages();
    }
}
