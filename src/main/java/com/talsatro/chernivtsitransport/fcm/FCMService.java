/*
 * Firebase messaging service whose new-token callback only checks that the token is not null and
 * then does nothing with it.
 */
package com.talsatro.chernivtsitransport.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import kotlin.jvm.internal.Intrinsics;

public final class FCMService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
    }
}
