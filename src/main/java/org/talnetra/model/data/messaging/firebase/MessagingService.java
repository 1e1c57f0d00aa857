/*
 * A Firebase message service that injects MessagingManager in onCreate and forwards each received
 * message's sender and data map to it unchanged, after logging both.
 */
package org.talnetra.model.data.messaging.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import org.talnetra.App;

import timber.log.Timber;

public class MessagingService extends FirebaseMessagingService {

    @Inject
    MessagingManager messagingManager;

    @Override
    public void onCreate() {
        super.onCreate();
        App.getDependencies(this).inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map data = message.getData();

        Timber.d("FCM from: " + message.getFrom());
        Timber.d("FCM data payload: " + data);

        // Routing, including the logged-in-user check, happens in MessagingManager.
        messagingManager.onMessageReceived(message.getFrom(), message.getData());
    }
}
