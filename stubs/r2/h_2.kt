// Stand-in for obfuscated static helpers: Kodein's KodeinAware.Instance and closestKodein, kotlinx handleCoroutineException
package r2

import android.content.Context
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import org.kodein.di.Instance
import org.kodein.di.KodeinAware
import org.kodein.di.TypeToken
import org.kodein.di.android.closestKodein
import kotlin.coroutines.CoroutineContext

object h_2 {
    @JvmStatic fun <T : Any> f(aware: KodeinAware, type: TypeToken<out T>) = aware.Instance(type)
    @JvmStatic fun g(thisRef: Any?, context: Context) = closestKodein(thisRef, context)
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic fun y(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)
}
