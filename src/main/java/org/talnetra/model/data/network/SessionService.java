/*
 * Signs in by form-posting a third-party access token to v3/sessions/{provider}, with the provider
 * name filling the path, and returns the signed-in User.
 */
package org.talnetra.model.data.network;

import org.talnetra.model.domain.entity.User;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface SessionService {

    String SESSIONS = "sessions";

    @FormUrlEncoded
    @POST("v3/sessions/{provider}")
    Observable<User> signIn(@Field("access_token") String accessToken, @Path("provider") String provider);
}
