// Stand-ins for kotlinx.coroutines names: Dispatchers.Main (b0_2.a) and two internal marker types (q, l0_2).
package a9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object b0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Main
}

interface q

interface l0_2
