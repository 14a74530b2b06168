// Stand-in for Kodein's KodeinImpl holder (l) whose pending init (a) is non-null until the container is built
package z9

class e_2 {
    @JvmField val l = State()

    class State {
        @JvmField var a: Any? = null
    }
}
