// Stand-in for a Kodein 6.5.5 internal holding a one-argument function (curried toProvider)
package holders

class FunctionHolder(val function: Any?)
