// Stand-in for okhttp's connection holding a Handshake (e) whose peer certificates are a()
package l9

class j_2(@JvmField val e: Handshake?) {
    fun interface Handshake {
        fun a(): List<Any?>
    }
}
