/*
 * Single-method callback for connectivity status changes; NetworkStateListener is another name for
 * the same interface.
 */
package app.network

import network.ConnectivityStatus

interface NetworkListener {
    fun updateConnectivity(status: ConnectivityStatus)
}

typealias NetworkStateListener = NetworkListener
