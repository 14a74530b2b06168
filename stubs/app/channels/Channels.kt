// Stand-ins for kotlinx.coroutines channel internals: ChannelSegment, ChannelResult, Closed.
package app.channels

import kotlinx.coroutines.channels.SendChannel

class ChannelSegment<E>(val id: Long, val prev: ChannelSegment<E>?, val channel: SendChannel<E>?, val pointers: Int)

class ChannelResult(@JvmField val holder: Any?)

class Closed(@JvmField val cause: Throwable?)
