/*
 * Runs the invite screen's friend search as a paged list. requestUsers stores the query and asks
 * the base class for the initial page, and getDataObservable builds each page's request from the
 * stored query. The first bind starts with an empty query, and startConversation hands the picked
 * users to the view as a view change.
 */
package org.talnetra.presenter.chat;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.CollectionDto;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.ConversationManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.FlexListStatePresenter;

import rx.Observable;

public class ChatInvitesPresenter extends FlexListStatePresenter<User, ChatInvitesContract.View> implements ChatInvitesContract.Presenter {

    private final UserStorage userStorage;
    private final UserManager userManager;
    private final ConversationManager conversationManager;
    /**
     * Package-private so ChatInvitesErrorAction can put it in its log line; starts empty.
     */
    String query = "";

    @Inject
    public ChatInvitesPresenter(UserStorage userStorage, UserManager userManager, ConversationManager conversationManager) {
        this.userStorage = userStorage;
        this.userManager = userManager;
        this.conversationManager = conversationManager;
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        requestUsers("");
    }

    @Override
    public Observable<? extends CollectionDto<User>> getDataObservable(final int page) {
        return userManager.getFriends(query, page)
                .doOnError(ChatInvitesErrorAction.create(this));
    }

    @Override
    public void requestUsers(String query) {
        // Must be set before requestPage, because getDataObservable reads this field instead of
        // taking the query as a parameter.
        this.query = query;
        requestPage(INIT_PAGE);
    }

    @Override
    public void startConversation(List<User> users) {
        present(ShowConversationChange.create(users));
    }
}
