/*
 * Lets code that is not composable show a lazy layout item that can be pinned, so it stays
 * composed while pinned even after it leaves the visible range.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@OptIn(ExperimentalFoundationApi::class)
object PinnableItemLayout {
    /** LazyLayoutPinnableItem(key, index, pinnedItems, content), on the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    fun show(key: Any?, index: Int, pinnedItems: LazyLayoutPinnedItemList, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        // Content and wrapper cross between composable lambdas and (Composer, Int) functions by
        // casts; 0 is passed instead of the caller's changed value.
        val item: @Composable () -> Unit = { LazyLayoutPinnableItem(key, index, pinnedItems, content as @Composable () -> Unit) }
        (item as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
