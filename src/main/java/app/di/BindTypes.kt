/*
 * Declares one empty subclass of f0_2 per binding or lookup, so each carries its type argument in
 * a distinct class. Several share a type argument, such as the two ConnectivityHolder classes, and
 * only their class tells them apart. The extension properties on l0_2's companion return module
 * values under short names.
 */
package app.di

import app.di.description.f0_2
import app.network.NetworkListener
import app.network.NetworkReceiver
import app.remote.RemoteSource
import app.routes.ConnectivityHolder
import app.routes.ThemeChangeListener
import app.transport.loader.TransportLoader
import com.talsatro.chernivtsitransport.data.db.ApplicationDatabase
import com.talsatro.chernivtsitransport.ui.viewmodel.MainActivityViewModel
import repository.TransportRepository
import transport.TransportModel

class ConnectivityHolderBindType : f0_2<ConnectivityHolder>()
class ConnectivityHolderInstanceType : f0_2<ConnectivityHolder>()
class ThemeChangeListenerBindType : f0_2<ThemeChangeListener>()
class NetworkListenerArgType : f0_2<NetworkListener>()
class NetworkReceiverBindType : f0_2<NetworkReceiver>()
class TransportLoaderBindType : f0_2<TransportLoader>()
class LoaderInstanceType : f0_2<TransportLoader>()
class ServiceBindType : f0_2<RemoteSource>()
class RemoteSourceInstanceType : f0_2<RemoteSource>()
class DatabaseBindType : f0_2<ApplicationDatabase>()
class DatabaseInstanceType : f0_2<ApplicationDatabase>()
class ResumeHandlerBindType : f0_2<TransportRepository>()
class ProviderBindType : f0_2<MainActivityViewModel.Factory>()
class AdditionalProviderBindType : f0_2<TransportModel>()

/**
 * Each getter returns the named top-level value on every access; the companion receiver plays no
 * part.
 */
val androidx.lifecycle.l0_2.Companion.o get() = singletonModuleFactory
val androidx.lifecycle.l0_2.Companion.p get() = viewModelProviderModule
val androidx.lifecycle.l0_2.Companion.q get() = storageModuleFactory
