// Stand-ins for Kodein 6.5.5 internals named in BuildLambda (KodeinContainerImpl and the DKodeinImpl over it)
package direct

typealias ContainerImpl = org.kodein.di.KodeinContainer

class DirectInjector(val container: ContainerImpl, val context: Any?, val overrideLevel: Any?)
