/*
 * Declares the Retrofit endpoints for conversations and their messages under v3/conversations.
 * Reads return a ConversationsDto page, a single Conversation or a MessagesDto page. Writes are
 * form-encoded posts whose field names use bracketed keys such as message[content].
 */
package org.talnetra.model.data.network;

import java.util.List;

import org.talnetra.model.data.dto.ConversationsDto;
import org.talnetra.model.data.dto.MessagesDto;
import org.talnetra.model.domain.entity.Conversation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ConversationService {

    /**
     * These constants hold fragments of the request paths below, with a leading slash on the
     * sub-paths; no annotation here reads them.
     */
    String CONVERSATIONS = "conversations";
    String MESSAGE = "/message";
    String MESSAGES = "/messages";
    String GROUPS = "/groups";
    String INDIVIDUAL = "/individual";
    String SPECIFIED_USERS = "/for_users";


    @GET("v3/conversations")
    Observable<ConversationsDto> getConversations(@Query("page") int page);

    /**
     * Sends no page parameter at all, unlike the overload above.
     */
    @GET("v3/conversations")
    Observable<ConversationsDto> getConversations();


    @GET("v3/conversations/groups")
    Observable<ConversationsDto> getGroupConversations(@Query("page") int page);


    @GET("v3/conversations/individual")
    Observable<ConversationsDto> getIndividualConversations(@Query("page") int page);


    @GET("v3/conversations/{id}")
    Observable<Conversation> getConversation(@Path("id") long conversationId);

    @GET("v3/conversations/{id}/messages")
    Observable<MessagesDto> getConversationMessages(@Path("id") long conversationId, @Query("page") int page);


    /**
     * Each id in userIds becomes its own conversation[user_ids][] form field.
     */
    @FormUrlEncoded
    @POST("v3/conversations")
    Observable<Conversation> createConversation(@Field("conversation[name]") String name, @Field("conversation[user_ids][]") List<Long> userIds, @Field("conversation[content]") String content);


    /**
     * Both send methods post to the same path and differ only in which id goes into the form.
     */
    @FormUrlEncoded
    @POST("v3/conversations/message")
    Observable<Void> sendMessageToGroup(@Field("message[conversation_id]") long conversationId, @Field("message[content]") String message);

    /**
     * The first argument is sent as message[user_id], so it names the recipient user.
     */
    @FormUrlEncoded
    @POST("v3/conversations/message")
    Observable<Void> sendMessageToUser(@Field("message[user_id]") long conversationId, @Field("message[content]") String message);


    /**
     * Each id becomes a repeated user_ids[] query parameter.
     */
    @GET("v3/conversations/for_users")
    Observable<Conversation> getConversationByUsers(@Query("user_ids[]") List<Long> userIds);
}
