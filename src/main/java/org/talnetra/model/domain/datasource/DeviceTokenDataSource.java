/*
 * Declares one argument-less call that registers an FCM token, emitting Void.
 */
package org.talnetra.model.domain.datasource;

import rx.Observable;

public interface DeviceTokenDataSource {
    Observable<Void> registerFcmToken();
}
