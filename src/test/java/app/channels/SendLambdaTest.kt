/*
 * Checks that SendLambda reports the outcome of sending "a" to a channel as a ChannelResult. The
 * holder is Unit when the item was delivered, and a Closed value carrying the close cause once the
 * channel has been closed.
 */
package app.channels

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendLambdaTest {
    /**
     * Runs SendLambda inside a produce coroutine so it gets a ProducerScope to be invoked with;
     * runBlocking returns only after that child finishes, so result is set before it is read.
     */
    private fun send(channel: Channel<Any?>): ChannelResult {
        var result: ChannelResult? = null
        runBlocking { produce<Any?> { result = SendLambda(channel, "a").invoke(this) } }
        return result!!
    }

    @Test
    fun sendReportsSuccessOrClosedCause() {
        // Capacity 1 lets the first send finish with no receiver waiting; a rendezvous channel
        // would suspend it.
        val channel = Channel<Any?>(1)
        assertSame(Unit, send(channel).holder)
        // Takes back the buffered "a", which proves the send delivered it and leaves the channel
        // empty before closing.
        assertEquals("a", channel.tryReceive().getOrNull())
        val cause = IllegalStateException("closed")
        channel.close(cause)
        // The second send finds the channel closed, so instead of delivering "a" it reports Closed
        // with the cause given to close.
        assertEquals(cause.message, (send(channel).holder as Closed).cause!!.message)
    }
}
