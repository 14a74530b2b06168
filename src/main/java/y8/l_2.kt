package y8

/**
 * i is ignored, and every call returns the same k.
 */
class l_2(i: Int, @JvmField val k: Any?) : () -> Any? {
    override fun invoke(): Any? = k
}
