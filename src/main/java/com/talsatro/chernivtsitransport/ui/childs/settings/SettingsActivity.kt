package com.talsatro.chernivtsitransport.ui.childs.settings

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.talsatro.chernivtsitransport.R

import e.p_2

import j8.f_2

import preferences.SettingsFragment

import r2.h_2

import util.SettingsManager
import util.ThemeOwner

import app.di.description.l0_2
import app.di.description.q

import a5.x_2

class SettingsActivity : p_2(), ThemeOwner, q {

    /**
     * The application context must implement q, or this cast throws.
     */
    override val kodein by x_2.X {
        // the container is held by the application
        (applicationContext as q).kodein
    }
    private val settingsManager: SettingsManager by h_2.f(this, l0_2.b(SettingsManagerToken()))

    // nothing on this screen depends on the changed settings
    override fun onSettingsChanged() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findViewById; without a toolbar in it, null is passed on.
        setContentView(R.layout.activity_settings)
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        s().setSupportActionBar(toolbar)
        val supportActionBar: f_2? = t()
        supportActionBar?.Z(true)
        title = getString(R.string.activity_settings_title)
        val transaction = androidx.fragment.app.a_2(q())
        transaction.e(R.id.container, SettingsFragment(), null, 2)
        transaction.d(true)
    }

    /**
     * Registered only while resumed; onPause removes it, so settings changes never reach a paused
     * screen.
     */
    override fun onResume() {
        super.onResume()
        settingsManager.addObserver(this)
    }

    /**
     * Must pair with onResume, or the manager keeps a reference to this activity.
     */
    override fun onPause() {
        super.onPause()
        settingsManager.removeObserver(this)
    }

}
