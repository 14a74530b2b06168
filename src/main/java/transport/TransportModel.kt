/*
 * Aliases TransportModel to app.ui.RoutesViewModel.Factory, so both names denote one type.
 */
package transport

typealias TransportModel = app.ui.RoutesViewModel.Factory
