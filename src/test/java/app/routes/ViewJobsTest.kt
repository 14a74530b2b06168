/*
 * Launches each view job on the main dispatcher and checks the TextView it was given. Hide and
 * show set its visibility, the four height jobs set its layout height to their first argument, and
 * the two empty jobs leave it alone.
 */
package app.routes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewJobsTest {
    @Test
    fun jobsSetHeightAndVisibility() {
        val view = TextView(RuntimeEnvironment.getApplication()).apply { layoutParams = ViewGroup.LayoutParams(10, 10) }
        val holder = u0.b_2(view, 5)
        // The jobs are plain two-argument functions, so they are cast to a suspend lambda to be
        // launched. Idling the main looper then runs each job to its end before the next check.
        fun run(job: Function2<Any?, Any?, Any?>) {
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.Main).launch(block = job as suspend CoroutineScope.() -> Unit)
            shadowOf(Looper.getMainLooper()).idle()
        }
        run(ViewHideJob(null, holder))
        assertEquals(View.GONE, view.visibility)
        run(ViewShowJob(null, holder))
        assertEquals(View.VISIBLE, view.visibility)
        listOf(ViewHeightJob(1, null, holder), ViewHeightAnimJob(2, null, holder), ViewHeightResetJob(3, null, holder), ViewHeightRetryJob(4, null, holder))
            .forEachIndexed { i, job -> run(job); assertEquals(i + 1, view.layoutParams.height) }
        run(EmptySuspendJob(null))
        run(NoOpSuspendJob(null))
        assertEquals(4, view.layoutParams.height)
    }
}
