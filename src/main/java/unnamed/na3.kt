/*
 * Looks up or creates a ViewModel of the given class in an owner's store, inside the caller's
 * composition.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object na3 {
    fun <VM : ViewModel> a(modelClass: Class<VM>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): VM {
        // The two nulls leave key and factory at the library's defaults.
        val lookup: @Composable () -> VM = { viewModel(modelClass, owner, null, null, extras) }
        return (lookup as (Composer, Int) -> VM)(composer, 0)
    }
}
