package app.channels

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

class SendLambda(
    val channel: SendChannel<Any?>,
    val element: Any?
) : suspend (ProducerScope<Any?>) -> ChannelResult {
    override suspend fun invoke(receiver: ProducerScope<Any?>): ChannelResult {
        // runCatching turns any Throwable from send, cancellation included, into a Closed result
        // instead of rethrowing it.
        val result = runCatching { channel.send(element) }
        // a failed send is reported as a closed result carrying the cause
        return ChannelResult(if (result.isSuccess) Unit else Closed(result.exceptionOrNull()))
    }
}
