/*
 * A subclass of f0_2 typed to SettingsManager; SettingsActivity passes an instance as the lookup
 * key.
 */
package com.talsatro.chernivtsitransport.ui.childs.settings

import util.SettingsManager

import app.di.description.f0_2

class SettingsManagerToken : f0_2<SettingsManager>()
