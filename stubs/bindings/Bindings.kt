// Stand-ins for Kodein 6.5.5 binding internals named in the app's merged lambdas (references, singleton, set and value bindings, copiers)
package bindings

import app.di.description.ContainerBuilder

typealias InstanceReference = di.bindings.n_2
typealias SingletonBinding = di.bindings.t_2
typealias OnBindCallback = org.kodein.di.bindings.KodeinBinding<*, *, *>

class ValueBinding(@JvmField val value: Any?)

interface SetElement {
    val copier: Any?
}

class BindingSet(val contextType: Any?, val elementType: Any?, val createdType: Any?) {
    val bindings = ArrayList<SetElement>()
}

class FunctionCopier(val function: (ContainerBuilder) -> SetElement)
