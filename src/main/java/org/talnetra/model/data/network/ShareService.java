/*
 * Uploads a shared photo as a multipart POST to v3/share_photos. The team id goes as a named text
 * part, and the first overload also sends longitude and latitude parts.
 */
package org.talnetra.model.data.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ShareService {

    String SHARE_PHOTOS = "share_photos";

    /**
     * The photo Part carries its own name and filename, so its annotation gives no name.
     */
    @Multipart
    @POST("v3/share_photos")
    Observable<Void> uploadPhoto(@Part("share_photo[team_id]") RequestBody teamId, @Part("share_photo[lng]") RequestBody lng, @Part("share_photo[lat]") RequestBody lat, @Part MultipartBody.Part photo);

    @Multipart
    @POST("v3/share_photos")
    Observable<Void> uploadPhoto(@Part("share_photo[team_id]") RequestBody teamId, @Part MultipartBody.Part photo);
}
