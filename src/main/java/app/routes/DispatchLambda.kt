/*
 * Bundles unrelated one-argument operations behind an index: running a callback, rendering
 * collection elements, slicing text, copying exceptions, reading instances and values, copying
 * binding sets and singleton bindings, and matching map keys.
 */
package app.routes

import androidx.lifecycle.l0_2
import app.di.description.ContainerBuilder
import bindings.BindingSet
import bindings.FunctionCopier
import bindings.SingletonBinding
import bindings.ValueBinding
import core.InstanceSource
import kotlin.jvm.internal.Lambda

// Several one-argument lambdas sharing one class, selected by index
class DispatchLambda(
    @JvmField val index: Int,
    @JvmField val receiver: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                (receiver as () -> Any?)()
                Unit
            }
            // A collection that contains itself prints the placeholder instead of recursing into
            // its own toString.
            1 -> if (p1 === receiver as AbstractCollection<*>) "(this Collection)" else p1.toString()
            // Both ends of the range are included: 1..3 on "abcdef" gives "bcd".
            2 -> (receiver as CharSequence).substring(p1 as IntRange)
            3 -> {
                val error = p1 as Throwable
                // For IllegalStateException("boom") a copy is kept if its message is "boom" or
                // equals the original's toString text; a different message, or any exception
                // thrown by the copier, gives null.
                runCatching {
                    val copy = (receiver as (Throwable) -> Throwable)(error)
                    // The copy is only kept when it carries the original message
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
            4 -> (receiver as InstanceSource).instance
            5 -> (receiver as ValueBinding).value
            6 -> {
                val builder = p1 as ContainerBuilder
                val source = receiver as BindingSet
                // The copy starts empty; each binding is rebuilt by applying its copier to the
                // builder, or reused as is when it has no copier.
                val copy = BindingSet(source.contextType, source.elementType, source.createdType)
                copy.bindings.addAll(source.bindings.map { binding ->
                    binding.copier?.let { (it as FunctionCopier).function(builder) } ?: binding
                })
                copy
            }
            // Duplicates collapse, and the set keeps the order in which values were first seen.
            7 -> (receiver as List<*>).asSequence().map(l0_2.z as (Any?) -> Any?).toSet()
            8 -> {
                val source = receiver as SingletonBinding
                SingletonBinding(source.contextType, source.createdType, source.creator, source.scope, source.sync)
            }
            else -> (p1 as Map.Entry<*, *>).key == receiver
        }
    }
}
