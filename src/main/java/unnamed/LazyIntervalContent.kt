/*
 * Composes one item of a lazy list for the global index it is given. It turns that index into a
 * position inside the item's interval, asks the interval's content for a key, and shows the item
 * content inside a pinnable layout tied to the provider's pinned items. The changed flags let the
 * composer skip the whole item when neither the interval nor the index has changed.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.Composer

class LazyIntervalContent(
    val state: ListItemProvider
) : (IntervalList.Interval<ListIntervalContent>, Int, Composer, Int) -> Unit {
    override fun invoke(
        interval: IntervalList.Interval<ListIntervalContent>,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // When the caller passes no change bits for the interval, the composer is asked directly
        // and its answer is folded into the flags; the index is handled the same way below.
        var s: Int = if ((changed and 14) == 0) {
            (if (composer.changed(interval)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 112) == 0) {
            s = s or if (composer.changed(index)) 32 else 16
        }
        // When both inputs are known to be unchanged and the composer is skipping, the whole item
        // group is reused.
        if ((s and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // For example, an interval starting at 10 with global index 13 gives local index 3;
            // with no key function, the key passed on is null.
            val localIndex: Int = index - interval.startIndex
            val key = interval.value.key
            PinnableItemLayout.show(
                key?.invoke(localIndex),
                index,
                state.pinnedItems,
                ComposableLambdaFactory.create(
                    composer,
                    -269692885,
                    IntervalItemContent(interval, localIndex)
                ),
                composer,
                (s and 0x70) or 0xe08
            )
        }
    }
}
