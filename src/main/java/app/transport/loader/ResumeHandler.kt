/*
 * Dispatches a one-argument call by kind. Kind 0 decodes a JSON string with Gson into ResponseRaw,
 * passes it with the route list to PositionFetcher.buildTransportMap, and resumes the continuation
 * with the result. Kinds 1 and 2 cast the argument to Throwable? and defer to the typed overload.
 * Kind 3 builds an m_2 from tokens and the tag held in continuation, then returns the result of
 * invoking what w0_2.t produces. Any other kind returns a per-key value from an i_2 registry and
 * creates it at most once under the registry's lock.
 */
package app.transport.loader

import a5.w0_2
import app.sync.PositionFetcher
import app.channels.c_2
import app.channels.e_2
import com.google.gson.Gson
import com.talsatro.chernivtsitransport.data.network.services.model.ResponseRaw
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import r2.h_2
import app.di.description.a0_2
import app.di.description.g0_2
import app.di.description.h0_2
import app.di.description.m_2
import di.bindings.b_2
import di.bindings.i_2
import di.bindings.n_2
import di.bindings.t_2
import kotlin.coroutines.CoroutineContext

// Function object whose behaviour is selected by [kind].
class ResumeHandler(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val json = p1 as String
                val fetcher = target as PositionFetcher
                val routes = argument as List<String>
                val cont = continuation as Continuation<Any>
                try {
                    // Errors from parsing or from buildTransportMap are caught and delivered as a
                    // failed result, so they reach the suspended caller rather than escaping this
                    // callback.
                    cont.resumeWith(Result.success(fetcher.buildTransportMap(Gson().fromJson(json, ResponseRaw::class.java), routes)))
                } catch (th: Throwable) {
                    cont.resumeWith(Result.failure(th))
                }
                return Unit
            }
            1 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            2 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            3 -> {
                val source = target as v9.q
                val container = source.d().g()
                val contextToken = source.k().a as g0_2<in Any?>
                val unitToken = h0_2.a
                val typeToken = argument as g0_2<*>
                val tag = continuation
                return w0_2.t(container, m_2(contextToken, unitToken, typeToken, tag), source.k().b, p1).invoke()
            }
            else -> {
                val scoped = target as t_2
                val scope = scoped.d
                (argument as b_2).context
                val registry = continuation as x9.q
                val key = scoped.b
                var created: Any? = null
                val creator = a0_2(this, 2, null)
                val standardRegistry = registry as i_2
                val lock = standardRegistry.b
                // Returns the stored value for the key, creating and storing it under the lock when absent.
                val cached = standardRegistry.a.get(key) as Function0<Any?>?
                var value: Any? = cached?.invoke()
                // The map is read once without the lock and again under it, so two threads missing
                // together still create only one entry. For example, the first call for key K
                // finds nothing, runs the creator and stores entry.b under K. A later call invokes
                // that stored function, gets a non-null value and returns without locking. A
                // stored function that returns null also leads to a new entry.
                if (value == null) {
                    synchronized(lock) {
                        val current = standardRegistry.a.get(key) as Function0<Any?>?
                        if (current != null) {
                            created = current.invoke()
                        }
                        if (created != null) {
                            value = created
                        } else {
                            // The creator must return an n_2. Its a is the value returned now, and
                            // its b is the function kept for later lookups; a null a makes the
                            // final cast throw.
                            val entry = creator.invoke() as n_2
                            value = entry.a
                            standardRegistry.a.put(key, entry.b)
                        }
                    }
                }
                return value as Any
            }
        }
    }

    operator fun invoke(p1: Throwable?) {
        when (kind) {
            1 -> {
                if (target !== e_2.l) {
                    val handler = (argument as c_2).l
                    continuation!!
                    throw NullPointerException()
                }
            }
            else -> {
                // Kind 2 expects target to be a Function1 and continuation a CoroutineContext, or
                // the casts throw ClassCastException. A non-null result from w0_2.c is passed to
                // h_2.y with that context.
                val handler = target as Function1<Any?, Unit>
                val context = continuation as CoroutineContext
                val undelivered = w0_2.c(handler, argument, null)
                if (undelivered != null) {
                    h_2.y(context, undelivered)
                }
            }
        }
    }
}
