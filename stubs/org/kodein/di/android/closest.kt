// Stand-in for kodein-di-framework-android-core's closestKodein() (not served): the nearest KodeinAware context, else the application's
package org.kodein.di.android

import android.content.Context
import android.content.ContextWrapper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import kotlin.properties.PropertyDelegateProvider

fun closestKodein() = PropertyDelegateProvider<Context, Lazy<Kodein>> { thisRef, _ -> lazy { closestKodein(thisRef, thisRef) } }

fun closestKodein(thisRef: Any?, rootContext: Context): Kodein {
    var context: Context? = rootContext
    while (context != null) {
        if (context != thisRef && context is KodeinAware) return context.kodein
        context = (context as? ContextWrapper)?.baseContext
    }
    return (rootContext.applicationContext as KodeinAware).kodein
}
