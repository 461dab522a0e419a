// Stand-in for Firebase Messaging's FirebaseMessagingService (not served here): the service the app
// declares for com.google.firebase.MESSAGING_EVENT; standin.Push creates it and hands it messages and tokens.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import remote.RemoteMessage;
import standin.Push;

public class FirebaseMessagingService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        Push.start(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called on the main thread for each data message. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when this install gets its push token. */
    public void onNewToken(String token) {
    }
}
