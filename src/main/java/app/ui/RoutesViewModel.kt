/*
 * View model exposing the repository and its database. Its factory returns a RoutesViewModel built
 * from the given repository, whatever class is requested.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.TransportRepository

class RoutesViewModel(val repository: TransportRepository) : ViewModel() {
    val db get() = repository.db

    class Factory(private val repository: TransportRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RoutesViewModel(repository) as T
    }
}
