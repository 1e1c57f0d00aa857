// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase push is not rebuilt here).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Service that receives push messages: started with the action com.google.firebase.MESSAGING_EVENT,
 * it reads the sender from the "from" extra and the data from the other string extras, calls
 * onMessageReceived, and stops.
 */
public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String EXTRA_FROM = "from";

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(toMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private static RemoteMessage toMessage(Bundle extras) {
        String from = null;
        Map<String, String> data = new LinkedHashMap<>();
        if (extras != null) {
            from = extras.getString(EXTRA_FROM);
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (!EXTRA_FROM.equals(key) && value instanceof String) data.put(key, (String) value);
            }
        }
        return new RemoteMessage(from, data);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
