/*
 * Builds the messaging service under Robolectric and checks that onNewToken accepts a token but
 * throws NullPointerException when handed null.
 */
package com.talsatro.chernivtsitransport.fcm

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FCMServiceTest {
    @Test
    fun newTokenAcceptsTokenAndRejectsNull() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onNewToken("token")
        assertThrows(NullPointerException::class.java) { service.onNewToken(null) }
    }
}
