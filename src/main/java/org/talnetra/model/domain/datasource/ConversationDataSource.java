/*
 * Declares conversation and message calls as RxJava Observables: paged listings emit
 * ConversationsDto, message pages emit MessagesDto, sends emit Void, and lookups or creation emit
 * one Conversation.
 */
package org.talnetra.model.domain.datasource;

import java.util.List;

import org.talnetra.model.data.dto.ConversationsDto;
import org.talnetra.model.data.dto.MessagesDto;
import org.talnetra.model.domain.entity.Conversation;

import rx.Observable;

public interface ConversationDataSource {
    Observable<ConversationsDto> getConversations(int page);

    Observable<ConversationsDto> getIndividualConversations(int page);

    Observable<ConversationsDto> getGroupConversations(int page);

    /**
     * The one conversation listing here without a page number.
     */
    Observable<ConversationsDto> getConversations();

    Observable<MessagesDto> getConversationMessages(long conversationId, int page);

    Observable<Void> sendMessageToGroup(long id, String message);

    Observable<Void> sendMessageToUser(long id, String message);

    Observable<Conversation> getConversation(long conversationId);

    /**
     * Looks a conversation up by its member user IDs rather than by its own ID.
     */
    Observable<Conversation> getConversationByUsers(List<Long> userIds);

    Observable<Conversation> createConversation(String title, List<Long> userIds, String message);
}
