// Stand-ins for Kodein 6.5.5 internals named in the app's merged lambdas (context holder, instance binding)
package core

import android.content.Context

interface ContextSource {
    fun context(): Context
}

typealias InstanceSource = org.kodein.di.bindings.InstanceBinding<*>
