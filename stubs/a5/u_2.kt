// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key.
package a5

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object u_2 {
    @JvmField
    val B: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}
