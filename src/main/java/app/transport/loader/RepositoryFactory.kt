/*
 * A function named ResumeHandler that only builds a TransportRepository, passing the database,
 * loader, remote source and app through in the same order.
 */
package app.transport.loader

import app.remote.RemoteSource
import com.talsatro.chernivtsitransport.App
import com.talsatro.chernivtsitransport.data.db.ApplicationDatabase

fun ResumeHandler(database: ApplicationDatabase, loader: TransportLoader, remote: RemoteSource, app: App) =
    TransportRepository(database, loader, remote, app)
