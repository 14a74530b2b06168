/*
 * Walks a range on the main dispatcher using the reverse step functions: it launches the start
 * step, then for each value after the first waits delayMillis and launches one step, then launches
 * the finish step.
 */
package app.routes

import bounds.Bounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ReverseRangeCoroutine(
    private val descending: Boolean,
    private val range: Bounds,
    private val delayMillis: Long,
    private val progress: Bounds
) : suspend (CoroutineScope) -> Unit {
    constructor(descending: Boolean, range: Bounds, delayMillis: Long, completion: Continuation<*>?, progress: Bounds) :
            this(descending, range, delayMillis, progress)

    override suspend fun invoke(scope: CoroutineScope): Unit = with(scope) {
        launch(Dispatchers.Main) { reverseStartStep(progress) }

        if (!descending) {
            for (k in range.start + 1..range.end) {
                delay(delayMillis)
                launch(Dispatchers.Main) { reverseAscendingStep(k, progress) }
            }
        } else {
            // For range 2..5 this visits 4, 3 and 2, and for 0..0 it visits nothing.
            for (k in range.end - 1 downTo range.start) {
                delay(delayMillis)
                launch(Dispatchers.Main) { reverseDescendingStep(k, progress) }
            }
        }

        // Launching does not wait for earlier steps to finish; only the delays pace them, so the
        // finish step is the last one launched.
        launch(Dispatchers.Main) { reverseFinishStep() }
    }
}
