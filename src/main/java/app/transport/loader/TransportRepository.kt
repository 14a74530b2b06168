/*
 * Lets the loader package refer to app.data.TransportRepository by its short name.
 */
package app.transport.loader

typealias TransportRepository = app.data.TransportRepository
