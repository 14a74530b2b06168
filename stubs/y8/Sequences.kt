// Stand-ins for kotlin.sequences' GeneratorSequence (c = initial getter, b = next) and Sequence.
package y8

class i_2(@JvmField val c: Any, @JvmField val b: (Any) -> Any?)

interface j_2 {
    operator fun iterator(): Iterator<Any>
}
