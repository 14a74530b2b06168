/*
 * Aliases TransportRepository to app.data.TransportRepository, so both names denote one type.
 */
package repository

typealias TransportRepository = app.data.TransportRepository
