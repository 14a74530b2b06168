/*
 * Holds two untyped fields, k and l, filled by one of four constructors, and each method casts
 * them to the types that one particular constructor supplies. Calling a method on an instance
 * built by a different constructor throws ClassCastException or NullPointerException.
 */
package y6

import app.transport.loader.LoaderConfig
import k6.u_2
import app.di.description.a0_2
import app.di.description.g0_2
import app.di.description.m_2
import app.di.description.y_2
import di.bindings.r_2
import java.util.Collections
import java.util.Date
import java.util.HashMap
import kotlin.reflect.KProperty

class d_2 : f3.b_2 {
    @JvmField
    val k: Any?

    @JvmField
    val l: Any?

    constructor(l: LoaderConfig) {
        // With this constructor k stays null, so a() throws NullPointerException on such an
        // instance.
        k = null
        this.l = l
    }

    constructor(k: u_2, l: v9.f_2) {
        this.k = k
        this.l = l
    }

    constructor(k: q4.b_2) {
        l = Collections.synchronizedMap(HashMap<Any?, Any?>())
        this.k = k
    }

    constructor(k: f_2, l: Date) {
        this.k = k
        this.l = l
    }

    // Returns a lazily resolved value for the delegated property.
    fun a(receiver: Any?, prop: KProperty<*>): Lazy<Any?> {
        // The lazy is created first, but k!! is checked before it is returned, so with a null k
        // nothing is returned.
        val value = lazy(a0_2(this, 0, receiver))
        k!!
        return value
    }

    // Adds the binding to the set binding registered under its key.
    fun b(binding: x9.e_2) {
        val argType = binding.e()
        val createdType = this.l as g0_2<*>
        val inSet = this.k as u_2
        val tag = inSet.m
        val contextType = binding.b
        // The key combines the binding's b and e() with the created type from l and the set's tag
        // m.
        val key = m_2(contextType, argType, createdType, tag)
        val list = (inSet.n as v9.j_2).e.b.get(key) as List<*>?
        if (list != null) {
            val first = list.firstOrNull() as y_2?
            if (first != null) {
                val setBinding = first.a
                val set = setBinding as? r_2
                    ?: throw IllegalStateException("$key is associated to a ${setBinding.d()} while it should be associated with bindingSet")
                (set.a as MutableSet<Any?>).add(binding)
                return
            }
        }
        // Reached when the key has no list, the list is empty, or its first entry is null.
        throw IllegalStateException("No set binding to $key")
    }

    // Records the outcome of a fetch in the stored metadata.
    override fun g(task: f3.j_2): Any? {
        val handler = k as f_2
        val fetchTime = l as Date
        if (task.isSuccessful) {
            val metadata = handler.g
            synchronized(metadata.b) {
                // The write runs while holding the lock on metadata.b, storing -1 and the fetch
                // time from l in milliseconds.
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val exception = task.exception
            if (exception != null) {
                // An x6.f_2 exception leads to metadata.d() and any other exception to
                // metadata.c(); a failed task with no exception records nothing.
                val throttled = exception is x6.f_2
                val metadata = handler.g
                if (throttled) {
                    metadata.d()
                } else {
                    metadata.c()
                }
            }
        }
        return task
    }
}
