/*
 * Declares the Retrofit endpoints for bets under v3/bets, each returning an RxJava Observable that
 * runs the request when subscribed. Listing calls take a page number and return a BetsDto. Calls
 * on one bet put its id in the path and return the updated Bet, or Void where only success or
 * failure matters.
 */
package org.talnetra.model.data.network;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.entity.Bet;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface BetService {

    /**
     * Equals the segment that follows v3/ in every path below; the annotations write the path out
     * in full and do not read this constant.
     */
    String BETS = "bets";

    @GET("v3/bets")
    Observable<BetsDto> getBets(@Query("page") int page);

    @GET("v3/bets")
    Observable<BetsDto> getActiveBets(@Query("active") boolean isActive, @Query("category") String category, @Query("page") int page);

    @GET("v3/bets/{id}")
    Observable<Bet> getBetById(@Path("id") long id);

    @GET("v3/bets")
    Observable<BetsDto> getPromotedBets(@Query("promoted") boolean promoted, @Query("active") boolean active, @Query("page") int page);

    /**
     * userId is a boxed Long, so passing null makes Retrofit leave the user_id parameter out of
     * the URL rather than send it.
     */
    @GET("v3/bets/for_user")
    Observable<BetsDto> getBetsByUserId(@Query("user_id") Long userId, @Query("page") int page);

    @GET("v3/bets/invited")
    Observable<BetsDto> getInvitedByFriendBets(@Query("active") boolean isActive, @Query("page") int page);

    @GET("v3/bets/joined")
    Observable<BetsDto> getJoinedBets(@Query("page") int page);

    @FormUrlEncoded
    @POST("v3/bets/{id}/join")
    Observable<Bet> vote(@Path("id") long betId, @Field("option_id") long optionId);

    @POST("v3/bets/{id}/reject")
    Observable<Void> rejectInvitation(@Path("id") long betId);

    @DELETE("v3/bets/{id}/remove_invitation")
    Observable<Void> cancelInvitation(@Path("id") long betId, @Query("user_id") long userId);

    @FormUrlEncoded
    @POST("v3/bets/{id}/invite")
    Observable<Bet> inviteUserToBet(@Path("id") long betId, @Field("user_id") long userId);

    @GET("v3/bets/{id}/friends")
    Observable<UsersDto> getFriendsForBetInvitation(@Path("id") long betId, @Query("query") String query, @Query("page") int page);
}
