/*
 * Builds multipart photo uploads for ShareService. The team id and optional coordinates become
 * text/plain parts, and the file becomes a form-data part named share_photo[file]. The two
 * uploadPhoto overloads share the private converters and differ only in whether longitude and
 * latitude are sent. Requests run on the io scheduler and emit on the Android main thread.
 */
package org.talnetra.model.data.datasource;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.talnetra.model.data.network.ShareService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareDataSourceImpl {

    private final ShareService shareService;

    @Inject
    public ShareDataSourceImpl(ShareService shareService) {
        this.shareService = shareService;
    }

    public Observable<Void> uploadPhoto(Long teamId, File photo) {
        // The parts are built when uploadPhoto is called, on the caller's thread, before anything
        // subscribes.
        RequestBody teamIdBody = toTeamIdBody(teamId);
        MultipartBody.Part photoPart = toPhotoPart(photo);

        return shareService.uploadPhoto(teamIdBody, photoPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This overload adds the two coordinates; the service receives them in the order team id,
     * longitude, latitude, photo.
     */
    public Observable<Void> uploadPhoto(Long teamId, File photo, Double longitude, Double latitude) {
        RequestBody teamIdBody = toTeamIdBody(teamId);
        MultipartBody.Part photoPart = toPhotoPart(photo);
        RequestBody lngBody = toCoordinateBody(longitude);
        RequestBody latBody = toCoordinateBody(latitude);

        return shareService.uploadPhoto(teamIdBody, lngBody, latBody, photoPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private RequestBody toTeamIdBody(Long teamId) {
        // A null team id is sent as the text "-1"; for example, 42 is sent as "42".
        if (teamId == null) teamId = -1L;

        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(teamId));
    }

    private MultipartBody.Part toPhotoPart(File photo) {
        RequestBody reqBody = RequestBody.create(MediaType.parse("multipart/form-data"), photo);
        // photo.getName() supplies the filename in the part header, so photo must be non-null.
        return MultipartBody.Part.createFormData("share_photo[file]", photo.getName(), reqBody);
    }

    private RequestBody toCoordinateBody(Double coordinate) {
        // String.valueOf gives Java's text form, so 21.0 becomes "21.0" and a null coordinate
        // becomes the text "null".
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(coordinate));
    }

}
