package x9

import app.di.description.j0_2

/**
 * A new instance is made for each scoped binding and is never shared between them.
 */
class NoScope : o_2 {
    // Registry is created on first use.
    private val _registry by lazy(j0_2.n)
}
