// Stand-ins for kotlin.coroutines context names: CoroutineContext, Element, ContinuationInterceptor, EmptyCoroutineContext, CombinedContext.
package j8

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias i_2 = CoroutineContext
typealias g_2 = CoroutineContext.Element
typealias e_2 = ContinuationInterceptor

object j_2 {
    @JvmField
    val k: CoroutineContext = EmptyCoroutineContext
}

fun c_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = left + element
