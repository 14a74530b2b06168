/*
 * Each extension starts one banner animation step as a coroutine in the receiver scope and hands k
 * and the Bounds to its job class; the start and final reverse steps take neither. launchJob casts
 * the job to a suspend block and launches it without returning the Job, so callers get no handle
 * to a single step.
 */
package app.routes

import bounds.Bounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
private fun CoroutineScope.launchJob(job: Any) {
    launch(block = job as suspend CoroutineScope.() -> Unit)
}

fun CoroutineScope.startStep() = launchJob(EmptySuspendJob(null))

fun CoroutineScope.ascendingStep(k: Int, b: Bounds) = launchJob(ViewHeightJob(k, null, b))

fun CoroutineScope.descendingStep(k: Int, b: Bounds) = launchJob(ViewHeightAnimJob(k, null, b))

fun CoroutineScope.finishStep(b: Bounds) = launchJob(ViewHideJob(null, b))

fun CoroutineScope.reverseStartStep(b: Bounds) = launchJob(ViewShowJob(null, b))

fun CoroutineScope.reverseAscendingStep(k: Int, b: Bounds) = launchJob(ViewHeightRetryJob(k, null, b))

fun CoroutineScope.reverseDescendingStep(k: Int, b: Bounds) = launchJob(ViewHeightResetJob(k, null, b))

fun CoroutineScope.reverseFinishStep() = launchJob(NoOpSuspendJob(null))
