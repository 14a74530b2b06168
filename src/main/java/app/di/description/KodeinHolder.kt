/*
 * Acts as a Kodein whose container comes from a lazily built base instance, so factory runs only
 * when container() is first called.
 */
package app.di.description

class KodeinHolder(factory: () -> Kodein) : Kodein {

    val baseKodein: Kodein by lazy(factory)

    override fun kodein(): Kodein {
        return this
    }

    override fun container(): Container {
        return baseKodein.container()
    }

    override fun kodeinTrigger() {
    }

    override fun kodeinContext(): AnyContext {
        return AnyContext
    }

}
