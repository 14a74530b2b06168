// Stand-in for kodein-di-framework-android-core's private closestKodein(thisRef, context)
package support

import android.content.Context
import org.kodein.di.android.closestKodein

object ContextFunctions {
    fun resolve(context: Context, thisRef: Any?) = closestKodein(thisRef, context)
}
