/*
 * a reads LocalViewModelStoreOwner on the caller's composer. It returns the owner provided nearest
 * above that point in the composition, or null when none is found.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object rc1 {
    fun a(composer: Composer): ViewModelStoreOwner? {
        val lookup: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (lookup as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
