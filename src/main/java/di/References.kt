/*
 * Declares three named subclasses of the generic f0_2: two typed to TransportRepository and one to
 * ThemeChangeListener.
 */
package di

import app.di.description.f0_2
import app.routes.ThemeChangeListener
import repository.TransportRepository

class ThemedModelRepositoryReference : f0_2<TransportRepository>()
class TransportModelRepositoryReference : f0_2<TransportRepository>()
class ThemeChangeListenerReference : f0_2<ThemeChangeListener>()
