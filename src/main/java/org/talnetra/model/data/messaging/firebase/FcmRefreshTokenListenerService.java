/*
 * A Firebase token-refresh service: on a new token it clears and re-fetches it through
 * MessagingManager.refresh, and once that completes FcmRegistrationExecutor sends the token on.
 */
package org.talnetra.model.data.messaging.firebase;

import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import org.talnetra.App;

import timber.log.Timber;

public class FcmRefreshTokenListenerService extends FirebaseInstanceIdService {

    @Inject
    MessagingManager messagingManager;
    @Inject
    FcmRegistrationExecutor fcmRegistrationExecutor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields must be injected here, before Firebase calls onTokenRefresh, or messagingManager
        // is null.
        App.getDependencies(this).inject(this);
    }

    @Override
    public void onTokenRefresh() {
        Timber.d("FCM token will refresh");
        // execute is run as the refresh's completion callback, so it only starts after the new
        // token was stored.
        messagingManager.refresh(fcmRegistrationExecutor::execute);
    }
}
