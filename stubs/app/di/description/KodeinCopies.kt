// Stand-ins for the Kodein internals that the app's copies (KodeinHolder, GraphPrinter, BuildLambda) name
package app.di.description

import org.kodein.di.AnyKodeinContext
import org.kodein.di.KodeinContainer
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinDefining

interface Kodein {
    fun kodein(): Kodein
    fun container(): Container
    fun kodeinTrigger()
    fun kodeinContext(): AnyContext
}

typealias Container = KodeinContainer
object AnyContext : KodeinContext<Any?> by AnyKodeinContext

typealias BindDescription = org.kodein.di.Kodein.Key<*, *, *>
typealias BindingEntry<T> = KodeinDefining<*, *, T>

class ContainerBuilder {
    val callbacks = ArrayList<(Any?) -> Unit>()
}
