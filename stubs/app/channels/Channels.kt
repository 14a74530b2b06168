// Stand-ins for kotlinx.coroutines channel internals: SendChannel, ChannelSegment, ChannelResult, Closed.
package app.channels

typealias SendChannel<E> = kotlinx.coroutines.channels.SendChannel<E>

class ChannelSegment<E>(val id: Long, val prev: ChannelSegment<E>?, val channel: SendChannel<E>?, val pointers: Int)

class ChannelResult(@JvmField val holder: Any?)

class Closed(@JvmField val cause: Throwable?)
