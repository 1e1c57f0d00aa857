/*
 * Declares the Retrofit endpoints for the friend list and friend invitations under v3/friends.
 * Listing calls return UsersDto pages. Invite, accept, reject and delete each send a single user
 * id and return Void.
 */
package org.talnetra.model.data.network;

import org.talnetra.model.data.dto.UsersDto;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface FriendService {

    String FRIENDS = "friends";

    @GET("v3/friends")
    Observable<UsersDto> getFriends(@Query("page") int page);

    /**
     * Retrofit leaves a null query out of the URL, so this then requests the same thing as the
     * page-only overload.
     */
    @GET("v3/friends")
    Observable<UsersDto> getFriends(@Query("query") String query, @Query("page") int page);

    @GET("v3/friends/received_invitations")
    Observable<UsersDto> getInvitingUsers(@Query("page") int page);

    @GET("v3/friends/sent_invitations")
    Observable<UsersDto> getInvitedUsers(@Query("page") int page);

    @GET("v3/friends/online")
    Observable<UsersDto> getOnlineFriends(@Query("query") String query);

    @FormUrlEncoded
    @POST("v3/friends")
    Observable<Void> inviteUserToFriends(@Field("user_id") long userId);

    @FormUrlEncoded
    @POST("v3/friends/accept")
    Observable<Void> acceptUserInvitation(@Field("user_id") long userId);

    @FormUrlEncoded
    @POST("v3/friends/reject")
    Observable<Void> rejectUserInvitation(@Field("user_id") long userId);

    /**
     * Unlike the other writes, this passes user_id as a query parameter on a DELETE rather than as
     * a form field.
     */
    @DELETE("v3/friends")
    Observable<Void> deleteFriend(@Query("user_id") long userId);
}
