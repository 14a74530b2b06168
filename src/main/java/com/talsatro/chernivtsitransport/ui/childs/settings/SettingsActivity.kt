/*
 * Settings screen: it takes the dependency container from the application and gets a
 * SettingsManager through a delegate keyed by SettingsManagerToken. It shows SettingsFragment
 * under a toolbar with an up button, and it listens for settings changes only between onResume and
 * onPause.
 */
package com.talsatro.chernivtsitransport.ui.childs.settings

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.talsatro.chernivtsitransport.R

import preferences.SettingsFragment

import r2.h_2

import util.SettingsManager
import util.ThemeOwner

import app.di.description.l0_2
import app.di.description.q

class SettingsActivity : AppCompatActivity(), ThemeOwner, q {

    override val kodein by lazy {
        // the container is held by the application
        (applicationContext as q).kodein
    }
    private val settingsManager: SettingsManager by h_2.f(this, l0_2.b(SettingsManagerToken()))

    // nothing on this screen depends on the changed settings
    override fun onSettingsChanged() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        delegate.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.activity_settings_title)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, SettingsFragment(), null)
        // With state loss allowed, the commit does not throw if state was already saved, and the
        // fragment is replaced on every onCreate, including after recreation.
        transaction.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        settingsManager.addObserver(this)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with addObserver in onResume, so the activity gets no change callbacks while
        // it is in the background.
        settingsManager.removeObserver(this)
    }

}
