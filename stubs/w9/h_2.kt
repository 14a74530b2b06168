// Stand-in for kodein-di-framework-android-x's androidXModule body (not served): binds the Application
package w9

import android.app.Application
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

class h_2(private val app: Application, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? = with(builder as Kodein.Builder) { bind<Application>() with instance(app) }
}
