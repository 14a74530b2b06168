/*
 * Calls the small function objects wrapped around OnBackPressedDispatcher directly. It checks that
 * a back gesture and a back press both choose the enabled callback and skip a later, disabled one,
 * and that ending a gesture runs no handler. Robolectric supplies the Android runtime, with a
 * plain Application in place of the app's own.
 */
package androidx.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackPressLambdasTest {
    @Test
    fun backEventPicksLastEnabledCallback() {
        var pressed = 0
        val dispatcher = OnBackPressedDispatcher()
        // Added first and enabled; it must be chosen even though another callback is added after
        // it.
        val enabled = object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { pressed++ } }
        dispatcher.addCallback(enabled)
        // Disabled, so the dispatcher passes over it; had its handler run, pressed would gain 10
        // and the final count would not be 1.
        dispatcher.addCallback(object : OnBackPressedCallback(false) { override fun handleOnBackPressed() { pressed += 10 } })
        // With argument 0 and a left-edge event, the dispatcher records enabled as the callback
        // whose gesture is in progress.
        BackEventLambda(dispatcher, 0).invoke(BackEventCompat(0f, 0f, 0f, BackEventCompat.EDGE_LEFT))
        assertSame(enabled, dispatcher.inProgressCallback)
        // Argument 1 ends that gesture without running the handler: inProgressCallback clears and
        // pressed stays 0.
        BackInvokedLambda(dispatcher, 1).invoke()
        assertNull(dispatcher.inProgressCallback)
        // Argument 0 performs a full back press, which runs only enabled's handler, so pressed
        // goes from 0 to 1.
        BackInvokedLambda(dispatcher, 0).invoke()
        assertEquals(1, pressed)
        // Only checks that the call completes without throwing; nothing is asserted after it.
        EnabledChangedLambda(0, dispatcher).invoke()
    }
}
