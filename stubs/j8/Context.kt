// Stand-in for kotlin.coroutines' internal CombinedContext constructor (not callable from outside the standard library).
package j8

import kotlin.coroutines.CoroutineContext

fun c_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = left + element
