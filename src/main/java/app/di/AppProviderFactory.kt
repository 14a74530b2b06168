/*
 * Each instance is a one-argument function object whose branch is fixed by the index given at
 * construction. Indices 0 to 3 build a component from the app and ignore the receiver. Index 4
 * builds a ResumeHandler from three dependencies looked up through the receiver. The default
 * branch treats the receiver as a builder and adds entries to its container, using new instances
 * with indices 0 to 4 as creators, so resolving those entries later calls back into the matching
 * branch of invoke.
 */
package app.di

import app.remote.RemoteSource
import app.transport.loader.ResumeHandler
import app.routes.ConnectivityHolder
import app.routes.ThemeChangeListener
import app.transport.loader.TransportLoader
import com.talsatro.chernivtsitransport.App
import com.talsatro.chernivtsitransport.data.db.ApplicationDatabase
import app.di.description.h0_2
import app.di.description.l0_2
import di.bindings.t_2

// Creators for the application's bindings, selected by index; any other index registers all bindings.
class AppProviderFactory(private val app: App, private val index: Int) : (Any?) -> Any? {
    private fun provideConnectivityProvider() = ConnectivityHolder(app)

    private fun provideThemeChangeListener() = ThemeChangeListener(app)

    private fun provideTransportLoader() = TransportLoader(app)

    private fun provideDatabase() = ApplicationDatabase.getInstance(app)

    /**
     * Takes its three dependencies as arguments so that index 4 can supply them from the scope.
     */
    private fun provideResumeHandler(database: ApplicationDatabase, loader: TransportLoader, remote: RemoteSource) =
        ResumeHandler(database, loader, remote, app)

    /**
     * The receiver is ignored for indices 0 to 3, cast to x9.j_2 for 4 and to v9.n_2 otherwise, so
     * a receiver of the wrong type throws ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? {
        return when (index) {
            0 -> provideConnectivityProvider()
            1 -> provideThemeChangeListener()
            2 -> provideTransportLoader()
            3 -> provideDatabase()
            4 -> {
                // Each dependency is fetched with scope.c().a, passing l0_2.b of a type marker and
                // null, then cast; a result of another type throws ClassCastException.
                val scope = receiver as x9.j_2
                provideResumeHandler(
                    scope.c().a(l0_2.b(DatabaseInstanceType()), null) as ApplicationDatabase,
                    scope.c().a(l0_2.b(LoaderInstanceType()), null) as TransportLoader,
                    scope.c().a(l0_2.b(RemoteSourceInstanceType()), null) as RemoteSource,
                )
            }

            else -> {
                val builder: v9.j_2 = receiver as v9.n_2
                builder.c(v9.o_2("\u2063androidXModule", w9.h_2(app, 1)), false)

                // When this creator is later invoked, it takes the index-0 branch and returns a
                // new ConnectivityHolder.
                val connectivityCreator = AppProviderFactory(app, 0)
                // contextType, container and prefix are read once and shared by every entry added
                // below.
                val contextType = builder.a
                val connectivityType = l0_2.b(ConnectivityHolderBindType())
                val connectivityBinding = x9.e_2(contextType, connectivityType, connectivityCreator)
                // The key is built from the binding's b, e() and c, with null last; the entries
                // below repeat this pattern inline.
                val connectivityKey = v9.m_2(connectivityBinding.b, connectivityBinding.e(), connectivityBinding.c, null)
                val container = builder.e
                val prefix = builder.b
                container.a(connectivityKey, connectivityBinding, prefix, null)

                val themeCreator = AppProviderFactory(app, 1)
                val themeType = l0_2.b(ThemeChangeListenerBindType())
                val themeBinding = x9.e_2(contextType, themeType, themeCreator)
                container.a(v9.m_2(themeBinding.b, themeBinding.e(), themeBinding.c, null), themeBinding, prefix, null)

                // This creator takes a scope and a NetworkListener, so the binding is made with
                // x9.d_2 and also carries the listener argument type.
                val receiverCreator = ContextFolds.networkReceiverFactory
                val listenerType = l0_2.b(NetworkListenerArgType())
                val receiverType = l0_2.b(NetworkReceiverBindType())
                val receiverBinding = x9.d_2(contextType, listenerType, receiverType, receiverCreator)
                container.a(v9.m_2(receiverBinding.a, receiverBinding.b, receiverBinding.c, null), receiverBinding, prefix, null)

                val loaderCreator = AppProviderFactory(app, 2)
                // Each t_2 entry gets its own new NoScope, and its key uses h0_2.a in the argument
                // slot instead of a value from the binding.
                val loaderScope = x9.NoScope()
                val loaderType = l0_2.b(TransportLoaderBindType())
                val loaderBinding = t_2(loaderScope, contextType, loaderType, null, loaderCreator)
                val noArgType = h0_2.a
                container.a(v9.m_2(loaderBinding.e, noArgType, loaderBinding.f, null), loaderBinding, prefix, null)

                val serviceCreator = androidx.lifecycle.l0_2.o
                val serviceScope = x9.NoScope()
                val serviceType = l0_2.b(ServiceBindType())
                val serviceBinding = t_2(serviceScope, contextType, serviceType, null, serviceCreator)
                container.a(v9.m_2(serviceBinding.e, noArgType, serviceBinding.f, null), serviceBinding, prefix, null)

                val databaseCreator = AppProviderFactory(app, 3)
                val databaseScope = x9.NoScope()
                val databaseType = l0_2.b(DatabaseBindType())
                val databaseBinding = t_2(databaseScope, contextType, databaseType, null, databaseCreator)
                container.a(v9.m_2(databaseBinding.e, noArgType, databaseBinding.f, null), databaseBinding, prefix, null)

                // The index-4 creator looks up its dependencies only when invoked, not while
                // entries are being added here.
                val resumeCreator = AppProviderFactory(app, 4)
                val resumeScope = x9.NoScope()
                val resumeType = l0_2.b(ResumeHandlerBindType())
                val resumeBinding = t_2(resumeScope, contextType, resumeType, null, resumeCreator)
                container.a(v9.m_2(resumeBinding.e, noArgType, resumeBinding.f, null), resumeBinding, prefix, null)

                val providerCreator = androidx.lifecycle.l0_2.p
                val providerType = l0_2.b(ProviderBindType())
                val providerBinding = x9.e_2(contextType, providerType, providerCreator)
                container.a(v9.m_2(providerBinding.b, providerBinding.e(), providerBinding.c, null), providerBinding, prefix, null)

                val additionalCreator = androidx.lifecycle.l0_2.q
                val additionalType = l0_2.b(AdditionalProviderBindType())
                val additionalBinding = x9.e_2(contextType, additionalType, additionalCreator)
                container.a(v9.m_2(additionalBinding.b, additionalBinding.e(), additionalBinding.c, null), additionalBinding, prefix, null)

                Unit
            }
        }
    }
}
