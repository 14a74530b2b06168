/*
 * Aliases ThemedTransportModel to MainActivityViewModel.Factory, so both names denote one type.
 */
package themed

typealias ThemedTransportModel = com.talsatro.chernivtsitransport.ui.viewmodel.MainActivityViewModel.Factory
