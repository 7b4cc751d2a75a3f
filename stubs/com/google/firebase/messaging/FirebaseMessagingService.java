// Stands in for com.google.firebase.messaging.FirebaseMessagingService (com.google.firebase:firebase-messaging).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base class of the app's messaging service. Nothing here receives messages from a server: a test
 * or run hands one over by calling onMessageReceived (or onNewToken) on the service itself.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /** Called with each message; does nothing unless the subclass overrides it. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called with a new registration token; does nothing unless the subclass overrides it. */
    public void onNewToken(String token) {
    }
}
