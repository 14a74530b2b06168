package y8

import kotlin.jvm.internal.FunctionReferenceImpl

class n_2 : FunctionReferenceImpl(1, j_2::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0), (j_2) -> Any? {
    override fun invoke(p0: j_2): Any? = p0.iterator()

    /**
     * One shared instance. Each call returns its argument's iterator().
     */
    companion object {
        @JvmField
        val k = n_2()
    }
}
