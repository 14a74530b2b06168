/*
 * Boots the real App under Robolectric, since no @Config replaces its Application class, and
 * resolves the main screen's dependencies from its Kodein container. It checks that each binding
 * resolves and that the transport repository is one shared instance. It also checks that the
 * view-model factory can build MainActivityViewModel and that a NetworkReceiver can be made from
 * any NetworkListener.
 */
package app.di

import android.content.ContextWrapper
import app.network.NetworkListener
import app.network.NetworkReceiver
import com.talsatro.chernivtsitransport.App
import com.talsatro.chernivtsitransport.ui.viewmodel.MainActivityViewModel
import com.talsatro.chernivtsitransport.util.NetworkUtil
import com.talsatro.chernivtsitransport.util.SettingsManager
import network.ConnectivityStatus
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.android.closestKodein
import org.kodein.di.direct
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.TransportRepository

@RunWith(RobolectricTestRunner::class)
class AppContainerTest {
    @Test
    fun appContainerServesTheScreensRealInstances() {
        val app = RuntimeEnvironment.getApplication() as App
        // direct turns every lookup below into an immediate, non-lazy resolution, so a broken
        // binding fails at that very line.
        val kodein = closestKodein(null, ContextWrapper(app)).direct

        assertNotNull(kodein.instance<NetworkUtil>())
        assertNotNull(kodein.instance<SettingsManager>())
        // Two lookups give the same object, which a provider binding would not.
        assertSame(kodein.instance<TransportRepository>(), kodein.instance<TransportRepository>())
        val factory = kodein.instance<MainActivityViewModel.Factory>()
        assertNotNull(factory.create(MainActivityViewModel::class.java))
        // No connectivity change is sent in this test, so the empty callback never runs; the
        // listener only serves as the factory's argument.
        val listener = object : NetworkListener {
            override fun updateConnectivity(status: ConnectivityStatus) {}
        }
        // factory<NetworkListener, NetworkReceiver>() returns a function from listener to
        // receiver; calling it shows that the argument-taking binding exists and builds.
        assertNotNull(kodein.factory<NetworkListener, NetworkReceiver>()(listener))
    }
}
