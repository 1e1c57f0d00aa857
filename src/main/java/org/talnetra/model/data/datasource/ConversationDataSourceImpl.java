/*
 * Implements ConversationDataSource as a thin layer over ConversationService: every method passes
 * its arguments unchanged to the matching service call, then subscribes on the io scheduler and
 * observes on the Android main thread. Results and errors therefore reach subscribers on the main
 * thread, and the class keeps no state besides the injected service.
 */
package org.talnetra.model.data.datasource;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.ConversationsDto;
import org.talnetra.model.data.dto.MessagesDto;
import org.talnetra.model.data.network.ConversationService;
import org.talnetra.model.domain.datasource.ConversationDataSource;
import org.talnetra.model.domain.entity.Conversation;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConversationDataSourceImpl implements ConversationDataSource {

    private final ConversationService conversationService;

    @Inject
    public ConversationDataSourceImpl(ConversationService conversationService) {
        this.conversationService = conversationService;
    }

    @Override
    public Observable<ConversationsDto> getConversations(int page) {
        return conversationService
                .getConversations(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unpaged overload of getConversations; it sends no page number, so how many conversations
     * come back is up to the service.
     */
    @Override
    public Observable<ConversationsDto> getConversations() {
        return conversationService
                .getConversations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Individual and group conversations are fetched through separate paged service calls rather
     * than by filtering one list.
     */
    @Override
    public Observable<ConversationsDto> getIndividualConversations(int page) {
        return conversationService
                .getIndividualConversations(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ConversationsDto> getGroupConversations(int page) {
        return conversationService
                .getGroupConversations(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Conversation> getConversation(long id) {
        return conversationService
                .getConversation(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up a conversation by its member ids; the list is forwarded as given, without sorting
     * or removing duplicates.
     */
    @Override
    public Observable<Conversation> getConversationByUsers(List<Long> usersIds) {
        return conversationService
                .getConversationByUsers(usersIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Messages are paged per conversation: id selects the conversation and page the slice.
     */
    @Override
    public Observable<MessagesDto> getConversationMessages(long id, int page) {
        return conversationService
                .getConversationMessages(id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * name, user ids and initialMessage go to the service in that order; the emitted Conversation
     * is whatever the service returns.
     */
    @Override
    public Observable<Conversation> createConversation(String name, List<Long> usersIds, String initialMessage) {
        return conversationService
                .createConversation(name, usersIds, initialMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Addressed by conversation id, while sendMessageToUser is addressed by user id; both emit
     * Void, so subscribers learn only about completion or failure.
     */
    @Override
    public Observable<Void> sendMessageToGroup(long conversationId, String content) {
        return conversationService
                .sendMessageToGroup(conversationId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> sendMessageToUser(long userId, String content) {
        return conversationService
                .sendMessageToUser(userId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
