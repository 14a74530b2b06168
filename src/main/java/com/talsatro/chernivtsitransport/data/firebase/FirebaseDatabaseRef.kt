/*
 * Exposes the default Firebase Realtime Database root reference through one shared companion
 * property.
 */
package com.talsatro.chernivtsitransport.data.firebase

import com.google.firebase.database.FirebaseDatabase

class FirebaseDatabaseRef {
    companion object {
        val routes = FirebaseDatabase.getInstance().reference
    }
}
