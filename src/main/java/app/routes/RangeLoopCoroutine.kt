/*
 * Runs a timed walk over a range inside a coroutine scope: a start step, then one step per value
 * with a delay before each, then a finish step, all launched on the main dispatcher. The first
 * value in the walk direction is skipped, so 2..5 ascending visits 3, 4, 5 and descending visits
 * 4, 3, 2; when start equals end, neither loop runs.
 */
package app.routes

import bounds.Bounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class RangeLoopCoroutine(
    private val descending: Boolean,
    private val range: Bounds,
    private val delayMillis: Long,
    private val progress: Bounds
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored; only the other values are forwarded.
     */
    constructor(descending: Boolean, range: Bounds, delayMillis: Long, completion: Continuation<*>?, progress: Bounds) :
            this(descending, range, delayMillis, progress)

    override suspend fun invoke(scope: CoroutineScope): Unit = with(scope) {
        launch(Dispatchers.Main) { startStep() }

        if (!descending) {
            for (k in range.start + 1..range.end) {
                delay(delayMillis)
                launch(Dispatchers.Main) { ascendingStep(k, progress) }
            }
        } else {
            for (k in range.end - 1 downTo range.start) {
                delay(delayMillis)
                launch(Dispatchers.Main) { descendingStep(k, progress) }
            }
        }

        launch(Dispatchers.Main) { finishStep(progress) }
    }
}
