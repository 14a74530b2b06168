// Stand-in for androidx.lifecycle.ViewModelProvider as obfuscated (get(key, class) as A)
package androidx.activity.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class c_2(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) {
    private val provider = ViewModelProvider(owner, factory)
    fun <T : ViewModel> A(modelClass: Class<T>, key: String): T = provider[key, modelClass]
}
