/*
 * Registers a push device token by form-posting the token value and the device system name to
 * v3/device_tokens; the response body is discarded.
 */
package org.talnetra.model.data.network;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DeviceTokenService {

    String DEVICE_TOKENS = "device_tokens";

    @FormUrlEncoded
    @POST("v3/device_tokens")
    Observable<Void> registerToken(@Field("device_token[value]") String token, @Field("device_token[device_system]") String deviceSystem);
}
