/*
 * Wraps a fixed value as a no-argument function, for example the seed that gives a generated
 * sequence its first item.
 */
package y8

/**
 * i is ignored, and every call returns the same k.
 */
class ConstantLambda(i: Int, @JvmField val k: Any?) : () -> Any? {
    override fun invoke(): Any? = k
}
