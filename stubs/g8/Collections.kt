// Stand-ins for kotlin.collections helpers: firstOrNull (o_2.B0), Map.asSequence (t_2.p0).
package g8

object o_2 {
    @JvmStatic
    fun B0(list: List<*>): Any? = list.firstOrNull()
}

object t_2 {
    @JvmStatic
    fun p0(map: Map<*, *>): Sequence<Map.Entry<*, *>> = map.asSequence()
}
