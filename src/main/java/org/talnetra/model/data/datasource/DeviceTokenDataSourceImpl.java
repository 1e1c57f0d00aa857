/*
 * Registers this device's FCM token through DeviceTokenService by reading it from SecureStorage
 * and sending it with a fixed platform label.
 */
package org.talnetra.model.data.datasource;

import javax.inject.Inject;

import org.talnetra.model.data.network.DeviceTokenService;
import org.talnetra.model.data.storage.SecureStorage;
import org.talnetra.model.domain.datasource.DeviceTokenDataSource;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceTokenDataSourceImpl implements DeviceTokenDataSource {

    private final DeviceTokenService deviceTokenService;
    private final SecureStorage secureStorage;

    @Inject
    public DeviceTokenDataSourceImpl(DeviceTokenService deviceTokenService, SecureStorage secureStorage) {
        this.deviceTokenService = deviceTokenService;
        this.secureStorage = secureStorage;
    }

    @Override
    public Observable<Void> registerFcmToken() {
        // The token is read when this method runs, not on subscription, so a token stored after
        // the call is not used by this Observable.
        String fcmToken = secureStorage.getFcmToken();
        return deviceTokenService
                .registerToken(fcmToken, "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
