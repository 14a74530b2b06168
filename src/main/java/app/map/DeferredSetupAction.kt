/*
 * Runs one piece of MapActivity setup, chosen by the integer kind. Kind 0 shows the location puck,
 * and kinds 1 and 2 return a new ActivityHolder or StatusHolder for the activity. Any other kind
 * registers a receiver for connectivity and Wi-Fi state broadcasts.
 */
package app.map

import android.content.IntentFilter
import app.network.NetworkReceiver
import app.routes.ActivityHolder
import app.routes.ConnectivityHolder
import app.status.StatusHolder

class DeferredSetupAction(val kind: Int, val activity: MapActivity) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> runSetup()
            1 -> ActivityHolder(activity)
            2 -> StatusHolder(activity)
            else -> runSetup()
        }
    }

    /**
     * runSetup returns Unit, so invoke yields Unit for kind 0 and unknown kinds, and a holder
     * object only for kinds 1 and 2.
     */
    private fun runSetup() {
        when (kind) {
            0 -> {
                activity.showLocationPuck()
            }
            else -> {
                val connectivityManager = activity.networkUtil
                // The receiver is stored on the activity first and read back below, so the
                // registered instance is the one the activity keeps. networkUtil must really be a
                // ConnectivityHolder, or the cast throws ClassCastException.
                activity.networkReceiver = NetworkReceiver(activity, connectivityManager as ConnectivityHolder)
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
                val networkReceiver = activity.networkReceiver
                activity.registerReceiver(networkReceiver, intentFilter)
            }
        }
    }
}
