/*
 * Declares the Retrofit endpoints for user accounts under v3/users. It covers the current profile,
 * searchable paged user lists, another user's profile and ratings, setting the team, and deleting
 * the account.
 */
package org.talnetra.model.data.network;

import org.talnetra.model.data.dto.RatesDto;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.entity.User;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {

    String USERS = "users";

    @GET("v3/users/me")
    Observable<User> getMyProfile();

    @GET("v3/users")
    Observable<UsersDto> getUsers(@Query("without_friends") boolean withoutFriends, @Query("page") int page);

    @GET("v3/users")
    Observable<UsersDto> getUsers(@Query("without_friends") boolean withoutFriends, @Query("query") String query, @Query("page") int page);

    @GET("v3/users/{id}")
    Observable<User> getUserById(@Path("id") long userId);

    /**
     * A null teamId makes Retrofit leave user[team_id] out of the form body.
     */
    @FormUrlEncoded
    @PUT("v3/users")
    Observable<User> updateUser(@Field("user[team_id]") Long teamId);

    @GET("v3/users/{id}/ratings")
    Observable<RatesDto> getRatingsByUserId(@Path("id") long userId, @Query("page") int page);

    /**
     * Carries no id, so the request does not name the account it targets.
     */
    @DELETE("v3/users")
    Observable<Void> deleteAccount();
}
