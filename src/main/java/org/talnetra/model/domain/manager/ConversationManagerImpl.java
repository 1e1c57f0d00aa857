/*
 * Provides conversations and messages by passing most calls to ConversationDataSource. Live
 * incoming messages come from AcChatManager, while sending goes through the data source.
 * ReadMessagesStorage holds read counts per conversation: storeReadMessagesCount writes them, and
 * the unpaged getConversations subtracts them from each conversation's message count to set its
 * unread count.
 */
package org.talnetra.model.domain.manager;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.ConversationsDto;
import org.talnetra.model.data.dto.MessagesDto;
import org.talnetra.model.data.messaging.actioncable.AcChatManager;
import org.talnetra.model.data.storage.ReadMessagesStorage;
import org.talnetra.model.domain.datasource.ConversationDataSource;
import org.talnetra.model.domain.entity.Conversation;
import org.talnetra.model.domain.entity.Message;

import rx.Observable;

public class ConversationManagerImpl implements ConversationManager {

    private final ConversationDataSource conversationDataSource;
    private final AcChatManager chatManager;
    /**
     * Package-private, unlike the other two fields.
     */
    final ReadMessagesStorage readMessagesStorage;

    @Inject
    public ConversationManagerImpl(ConversationDataSource conversationDataSource, AcChatManager chatManager,
                                   ReadMessagesStorage readMessagesStorage) {
        this.conversationDataSource = conversationDataSource;
        this.chatManager = chatManager;
        this.readMessagesStorage = readMessagesStorage;
    }

    /**
     * Implements the interface's paged method and leaves unread counts unset.
     */
    public Observable<ConversationsDto> getConversations(int page) {
        return conversationDataSource.getConversations(page);
    }

    @Override
    public Observable<ConversationsDto> getConversations() {
        // Unread count = total messages minus the locally stored read count
        return conversationDataSource.getConversations().map(dto -> {
            // The storage is read again on each emission, so counts stored after subscribing take
            // effect the next time.
            HashMap<Long, Integer> conversationsReadMessages = readMessagesStorage.getConversationsReadMessages();
            // Each Conversation is changed in place and the same dto is returned.
            for (Conversation conversation : dto.getItems()) {
                int readCount = 0;
                // A conversation with no stored entry counts as zero read, so all of its messages
                // are unread. Example: 10 messages with 7 stored gives an unread count of 3.
                if (conversationsReadMessages.containsKey(conversation.getLongId())) {
                    // containsKey is checked first, so intValue never unboxes a missing entry.
                    readCount = conversationsReadMessages.get(conversation.getLongId()).intValue();
                }
                conversation.setUnreadCount(conversation.getMessagesCount() - readCount);
            }
            return dto;
        });
    }

    @Override
    public Observable<ConversationsDto> getIndividualConversations(int page) {
        return conversationDataSource.getIndividualConversations(page);
    }

    @Override
    public Observable<ConversationsDto> getGroupConversations(int page) {
        return conversationDataSource.getGroupConversations(page);
    }

    @Override
    public Observable<Conversation> getConversation(long id) {
        return conversationDataSource.getConversation(id);
    }

    @Override
    public Observable<Conversation> getConversationByUsers(List<Long> usersIds) {
        return conversationDataSource.getConversationByUsers(usersIds);
    }

    @Override
    public Observable<MessagesDto> getConversationMessages(long id, int page) {
        return conversationDataSource.getConversationMessages(id, page);
    }

    @Override
    public Observable<Integer> getConversationMessagesTotal(long id) {
        // Requests page 1 only to read the pagination total; the messages on that page are
        // dropped.
        return conversationDataSource.getConversationMessages(id, 1)
                .map(dto -> dto.getPagination().getTotal());
    }

    @Override
    public Observable<Conversation> createConversation(String subject, List<Long> userIds,
                                                       String message) {
        return conversationDataSource.createConversation(subject, userIds, message);
    }

    @Override
    public Observable<Message> getIncomingMessages(long conversationId) {
        // The only method served by the chat manager instead of the data source.
        return chatManager.getIncomingMessages(conversationId);
    }

    @Override
    public Observable<Void> sendMessageToGroup(long conversationId, String content) {
        return conversationDataSource.sendMessageToGroup(conversationId, content);
    }

    @Override
    public Observable<Void> sendMessageToUser(long userId, String content) {
        return conversationDataSource.sendMessageToUser(userId, content);
    }

    @Override
    public void storeReadMessagesCount(long id, int size) {
        // The values stored here are what getConversations later subtracts.
        readMessagesStorage.storeReadMessagesCount(id, size);
    }
}
