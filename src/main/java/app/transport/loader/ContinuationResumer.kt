/*
 * Bridges an untyped one-argument callback to a Continuation<Unit>: the Any? overload casts its
 * argument to Throwable? and sends it to the typed overload, which resumes the continuation once
 * per call.
 */
package app.transport.loader

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

// Resumes [continuation] with the given error (kind 0) or with Unit (any other kind).
class ContinuationResumer(
    val continuation: Continuation<Unit>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> invoke(p1 as Throwable?)
            else -> invoke(p1 as Throwable?)
        }
        return unit
    }

    operator fun invoke(p1: Throwable?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null error; a null argument throws NullPointerException here,
                // before the continuation is resumed.
                val th = p1!!
                val cont = continuation
                cont.resumeWith(Result.failure(th))
            }
            else -> {
                continuation.resumeWith(Result.success(Unit))
            }
        }
    }
}
