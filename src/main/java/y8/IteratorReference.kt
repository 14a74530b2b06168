/*
 * Makes Sequence::iterator a callable object of arity one, with its owner, name and JVM signature
 * recorded for reflection and equality checks.
 */
package y8

import kotlin.jvm.internal.FunctionReferenceImpl

class IteratorReference : FunctionReferenceImpl(1, Sequence::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0), (Sequence<*>) -> Any? {
    override fun invoke(p0: Sequence<*>): Any? = p0.iterator()

    /**
     * One shared instance. Each call returns its argument's iterator().
     */
    companion object {
        @JvmField
        val k = IteratorReference()
    }
}
