// Stand-ins for kotlinx.coroutines BufferedChannel internals named in ResumeHandler kind 1 (CHANNEL_CLOSED, onUndeliveredElement)
package app.channels

object e_2 {
    @JvmField val l = Any()
}

class c_2(@JvmField val l: ((Any?) -> Unit)?)
