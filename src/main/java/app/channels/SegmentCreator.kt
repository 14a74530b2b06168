/*
 * Builds a segment with the given id after prev, reusing prev's channel, which must be non-null.
 */
package app.channels

object SegmentCreator : (Long, ChannelSegment<Any?>) -> ChannelSegment<Any?> {
    override fun invoke(id: Long, prev: ChannelSegment<Any?>): ChannelSegment<Any?> = ChannelSegment<Any?>(id, prev, prev.channel!!, 0)
}
