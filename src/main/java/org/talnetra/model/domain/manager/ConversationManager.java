/*
 * Contract for conversation operations as RxJava Observables: paged and filtered listings, lookup
 * by id or by participants, message pages, creating conversations and sending messages. It also
 * covers live incoming messages and a locally stored read count that is used for unread counts.
 */
package org.talnetra.model.domain.manager;

import java.util.List;

import org.talnetra.model.data.dto.ConversationsDto;
import org.talnetra.model.data.dto.MessagesDto;
import org.talnetra.model.domain.entity.Conversation;
import org.talnetra.model.domain.entity.Message;

import rx.Observable;

public interface ConversationManager {

    Observable<ConversationsDto> getConversations(int page);

    Observable<Conversation> getConversation(long id);

    /**
     * usersIds lists the participants of the conversation being looked up.
     */
    Observable<Conversation> getConversationByUsers(List<Long> usersIds);

    Observable<MessagesDto> getConversationMessages(long id, int page);

    Observable<Conversation> createConversation(String subject, List<Long> userIds, String message);

    Observable<Message> getIncomingMessages(long conversationId);

    Observable<Void> sendMessageToGroup(long conversationId, String content);

    Observable<Void> sendMessageToUser(long userId, String content);

    /**
     * An unpaged listing; in ConversationManagerImpl this is the one that gets unread counts.
     */
    Observable<ConversationsDto> getConversations();

    /**
     * size is the number of messages counted as read for conversation id.
     */
    void storeReadMessagesCount(long id, int size);

    /**
     * Emits the total message count for a conversation.
     */
    Observable<Integer> getConversationMessagesTotal(long conversationId);

    Observable<ConversationsDto> getIndividualConversations(int page);

    Observable<ConversationsDto> getGroupConversations(int page);
}
