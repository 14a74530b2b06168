// Stand-in for kotlinx-coroutines-android's HandlerContext (a dispatcher over a Handler).
package app.mainthread

import android.os.Handler

class HandlerWrapper(val handler: Handler)
