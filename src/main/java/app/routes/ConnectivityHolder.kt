/*
 * Reports whether the device has a connected active network, fetching the ConnectivityManager
 * once, at construction.
 */
package app.routes

import android.content.Context
import android.net.ConnectivityManager
import com.talsatro.chernivtsitransport.App

class ConnectivityHolder(context: App) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * No active network gives null, which fails the comparison and yields false.
     */
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
