// Stand-in for Kodein's TypeBinderInSet (m = tag, n = the builder)
package k6

class u_2(@JvmField val m: Any?, @JvmField val n: Any?)
