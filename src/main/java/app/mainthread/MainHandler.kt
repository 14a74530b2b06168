/*
 * Creates a Handler on a looper, preferring an asynchronous one: from API 28 through the
 * createAsync factory, below that through Handler's three-argument constructor, and otherwise a
 * plain Handler. The shared handlerWrapper wraps one such handler for the main looper, built once
 * when the file's class loads.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Any throw during creation, including reflection failures on API 28 and up, leaves handlerWrapper
 * null.
 */
internal val handlerWrapper = try {
    HandlerWrapper(createMainHandler(Looper.getMainLooper()))
} catch (e: Throwable) {
    null
}

@Volatile
private var choreographer: Choreographer? = null

fun createMainHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Reflection errors here are not caught locally and propagate to the caller.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    } else {
        try {
            val constructor =
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            // The final true requests asynchronous message delivery.
            return constructor.newInstance(looper, null, true)
        } catch(e: NoSuchMethodException) {
            // no async constructor available, fall back to a plain handler
        }
    }
    return Handler(looper)
}
