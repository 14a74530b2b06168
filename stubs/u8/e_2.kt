// Stand-in for the obfuscated u8.e_2: holds an Int and hands it back (PrimaryTransport's fallback number).
package u8

class e_2(private val value: Int) {
    fun a(): Int = value
}
