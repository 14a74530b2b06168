/*
 * Application class that owns the dependency container, returned from d(). On startup it hands two
 * private SharedPreferences files to the global BootPreferences and NotificationPreferences
 * holders, then starts observing route changes for caching.
 */
package com.talsatro.chernivtsitransport

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.boot.BootPreferences
import app.lambdas.AppLambdas
import app.notifications.NotificationPreferences
import com.talsatro.chernivtsitransport.util.SettingsManager
import r2.h_2
import app.di.description.MapCallbacks
import app.di.description.c0_2
import app.di.description.f0_2
import app.di.description.k_2
import app.di.description.l0_2
import app.di.description.p_2
import app.di.description.q
import app.routes.RoutesCachingHelper
import org.kodein.di.direct
import org.kodein.di.generic.instance

class App : Application(), q {

    /**
     * Built during construction, so the container exists before onCreate runs.
     */
    val diContainer = c0_2(k_2(AppLambdas(this, 5), false))

    override fun d(): p_2 = diContainer

    override fun j() {}

    override fun k(): org.kodein.di.KodeinContext<*> = org.kodein.di.AnyKodeinContext

    /**
     * Delegated property, so the settings object is obtained through the delegate rather than at
     * construction.
     */
    private val settingsManager: SettingsManager
            by h_2.f(this, l0_2.b(object : f0_2<SettingsManager>() {}))

    override fun onCreate() {
        super.onCreate()

        // Keep these file names unchanged: a different name opens a new, empty preferences file
        // and loses stored values.
        val bootPrefs: SharedPreferences = getSharedPreferences("com.example.chernivtsitransport.util.BOOT", Context.MODE_PRIVATE)
        BootPreferences.preferences = bootPrefs

        val notifyPrefs: SharedPreferences = getSharedPreferences("com.example.chernivtsitransport.util.NOTIFICATION_INFO", Context.MODE_PRIVATE)
        NotificationPreferences.preferences = notifyPrefs

        // Runs after both preference holders are set, so anything it triggers finds them assigned.
        RoutesCachingHelper(this, direct.instance()).observeRoutesChanges()
    }
}
