package com.talsatro.chernivtsitransport.fcm;

import util.KotlinRuntime;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Receives push-messaging callbacks.
 */
public final class FCMService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        KotlinRuntime.checkParameter("token", token);
    }
}
