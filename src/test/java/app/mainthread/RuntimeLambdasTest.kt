/*
 * Checks three small runtime helpers in isolation: the main-thread Handler factory, the function
 * object that resumes a continuation, and the generator-backed iterator. Each helper is called
 * directly with hand-made inputs and its effect is read back at once. No coroutine is launched and
 * the looper is never run.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper
import app.transport.loader.ContinuationResumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RuntimeLambdasTest {
    @Test
    fun mainHandlerIsAsynchronous() {
        val handler = createMainHandler(Looper.getMainLooper())
        // Handler has no public getter for this flag, so the private mAsynchronous field is read
        // reflectively; true means its messages are not held back by sync barriers.
        assertTrue(Handler::class.java.getDeclaredField("mAsynchronous").apply { isAccessible = true }.getBoolean(handler))
        assertEquals(Looper.getMainLooper(), handler.looper)
    }

    @Test
    fun resumerPassesErrorOrUnit() {
        val results = mutableListOf<Result<Unit>>()
        val cont = Continuation<Unit>(EmptyCoroutineContext) { results.add(it) }
        val error = IllegalStateException()
        // With 0 the argument is passed on as a failure, so the continuation receives
        // Result.failure(error).
        ContinuationResumer(cont, 0).invoke(error as Any?)
        // With 1 the argument is ignored and the continuation resumes with Unit.
        ContinuationResumer(cont, 1).invoke(null as Any?)
        assertEquals(listOf(Result.failure<Unit>(error), Result.success(Unit)), results)
    }

    @Test
    fun generatedSequenceStopsAtNull() {
        val seq = object : Sequence<Any> {
            // Seed 1, then each item plus one while it is below 3: 1, 2, 3, after which the step
            // returns null and the sequence ends.
            override fun iterator(): Iterator<Any> = y8.GeneratorIterator(y8.GeneratorSequence(y8.ConstantLambda(0, 1)) { if ((it as Int) < 3) it + 1 else null })
        }
        // IteratorReference.k calls seq.iterator(), so the list holds exactly what
        // GeneratorIterator yields: [1, 2, 3].
        assertEquals(listOf(1, 2, 3), (y8.IteratorReference.k.invoke(seq) as Iterator<*>).asSequence().toList())
    }
}
