package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList

/** A lazy list's item provider, as far as LazyIntervalContent reads it: the list's pinned items. */
@OptIn(ExperimentalFoundationApi::class)
interface ListItemProvider {
    val pinnedItems: LazyLayoutPinnedItemList
}
