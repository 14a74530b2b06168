/*
 * Names shared.SharedService as RemoteSource; both names denote one type.
 */
package app.remote

typealias RemoteSource = shared.SharedService
