/*
 * Turns connectivity broadcasts into change notifications. Each broadcast queries the
 * ConnectivityHolder again, and only a status that differs from the last reported one reaches the
 * listener. onConnected runs on each return to connected.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.map.MapActivity
import app.routes.ConnectivityHolder
import network.ConnectivityStatus

class NetworkReceiver(
    private val listener: NetworkListener,
    private val connectivity: ConnectivityHolder,
    private val onConnected: () -> Unit = {}
) : BroadcastReceiver() {

    // Starting as CONNECTED means a first broadcast while online reports nothing. For example,
    // online, offline, online yields two listener calls and one onConnected.
    private var last = ConnectivityStatus.CONNECTED

    // The view's context must be a MapActivity, which acts as the listener and supplies
    // networkUtil; any other context throws ClassCastException.
    constructor(view: TextView, onConnected: () -> Unit) :
            this(view.context as MapActivity, (view.context as MapActivity).networkUtil, onConnected)

    override fun onReceive(context: Context, intent: Intent) {
        // The intent's contents are not read; status always comes from isConnected().
        val status = if (connectivity.isConnected()) ConnectivityStatus.CONNECTED else ConnectivityStatus.DISCONNECTED
        if (status != last) {
            last = status
            listener.updateConnectivity(status)
            if (status == ConnectivityStatus.CONNECTED) onConnected()
        }
    }
}
