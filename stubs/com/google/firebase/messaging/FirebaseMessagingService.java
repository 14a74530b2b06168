// Stand-in for firebase-messaging's FirebaseMessagingService (a Service with the onNewToken callback).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {}

    /**
     * Gives null; firebase-messaging returns a binder.
     */
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
