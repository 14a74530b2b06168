// Stand-in for the obfuscated holder of the banner view (c) and its step count (a), with the range it spans.
package u0

import android.view.View

open class b_2(@JvmField val c: View, @JvmField val a: Int) {
    @JvmField
    val start = 0

    @JvmField
    val end = a
}
