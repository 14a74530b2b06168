/*
 * Waits two seconds, then passes the internet-disabled text view and the activity's blinkCount to
 * u0.b_2. If the result has a nonzero frame count, RangeLoopCoroutine runs on the main dispatcher
 * with 300 ms spread over those frames. InternetStatusBlinkCoroutine wraps this as a suspend
 * lambda.
 */
package app.map

import app.routes.RangeLoopCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

suspend fun CoroutineScope.blinkInternetStatus(activity: MapActivity) {
    delay(2000L)
    val tv = activity.binding.internetDisabledTV
    val range = u0.b_2(tv, activity.blinkCount)
    val frames = range.a
    // A frame count of zero would divide by zero on the next line, so nothing is launched. Integer
    // division truncates, so for example 7 frames give 300 / 7 = 42 ms per step.
    if (frames != 0) {
        val dur = 300L / frames
        // Started in a separate scope, not as a child of the current one
        CoroutineScope(Dispatchers.Main).launch(block = RangeLoopCoroutine(true, range, dur, null, range))
    }
}

class InternetStatusBlinkCoroutine(private val activity: MapActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.blinkInternetStatus(activity)
}
