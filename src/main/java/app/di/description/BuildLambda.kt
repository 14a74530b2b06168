/*
 * Each branch of invoke casts receiver and argument to the types it expects, so pairing an index
 * with the wrong values fails with a ClassCastException only when invoke runs.
 */
package app.di.description

import android.content.Context
import androidx.lifecycle.SupplierLambda
import bindings.InstanceReference
import bindings.SingletonBinding
import core.ContextSource
import direct.ContainerImpl
import direct.DirectInjector
import holders.FunctionHolder
import kotlin.jvm.internal.Lambda
import lambdas.BindingLambda
import org.kodein.di.bindings.NoScope
import support.ContextFunctions

// Several no-argument lambdas sharing one class, selected by index
class BuildLambda(
    @JvmField val receiver: Any?,
    @JvmField val index: Int,
    @JvmField val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> ((receiver as FunctionHolder).function as (Any?) -> Any?)(argument)
            1 -> ContextFunctions.resolve((receiver as ContextSource).context() as Context, argument)
            2 -> {
                val scope = ((receiver as BindingLambda).binding as SingletonBinding).scope
                // The creator gets index 9 and this lambda as its receiver.
                val creator = SupplierLambda(9, this)
                // Throws before the creator runs if the scope is not a NoScope.
                scope as NoScope
                val instance = creator.invoke()
                // The reference wraps the instance already created, so its getter hands back that
                // same object.
                InstanceReference(instance) { instance }
            }
            else -> {
                val direct = DirectInjector(receiver as ContainerImpl, AnyContext, null)
                for (callback in (argument as ContainerBuilder).callbacks) {
                    callback(direct)
                }
                Unit
            }
        }
    }
}
