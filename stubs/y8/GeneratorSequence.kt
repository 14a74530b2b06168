// Stand-in for kotlin.sequences' private GeneratorSequence (c = initial getter, b = next).
package y8

/**
 * Unlike Kotlin's, not a Sequence: no iterator.
 */
class GeneratorSequence(@JvmField val c: Any, @JvmField val b: (Any) -> Any?)
