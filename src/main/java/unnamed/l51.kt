/*
 * Lazy horizontal list helpers: l51.b shows a LazyRow, with a bitmask choosing which arguments
 * keep their defaults. LazyListScope.b adds count items whose content arrives untyped. Both cast
 * untyped composable lambdas with unchecked, so they can be passed where a typed composable is
 * needed.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object l51 {
    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
     * userScrollEnabled, content); bit i of [defaults] gives the i-th argument its default.
     */
    fun b(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: LazyListScope.() -> Unit,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // A clear bit means the argument was passed. Example: defaults 0x80 with userScrollEnabled
        // false still allows scrolling, since bit 7 forces true. A set bit 3 makes reverseLayout
        // false whatever was passed.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val row: @Composable () -> Unit = {
            if (given(6) && flingBehavior != null) {
                // A passed fling behaviour needs the positional overload that takes it; the other
                // arguments fall back exactly as in the branch below.
                LazyRow(
                    if (given(0) && modifier != null) modifier else Modifier, state,
                    if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                    given(3) && reverseLayout,
                    if (given(4) && horizontalArrangement != null) horizontalArrangement else Arrangement.Start,
                    if (given(5) && verticalAlignment != null) verticalAlignment else Alignment.Top,
                    flingBehavior, !given(7) || userScrollEnabled, content
                )
            } else {
                // Without a fling behaviour, the named call lets LazyRow use its own default fling
                // behaviour.
                LazyRow(
                    modifier = if (given(0) && modifier != null) modifier else Modifier, state = state,
                    contentPadding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                    reverseLayout = given(3) && reverseLayout,
                    horizontalArrangement = if (given(4) && horizontalArrangement != null) horizontalArrangement else Arrangement.Start,
                    verticalAlignment = if (given(5) && verticalAlignment != null) verticalAlignment else Alignment.Top,
                    userScrollEnabled = !given(7) || userScrollEnabled, content = content
                )
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Casts with no runtime check here, so a mismatched lambda fails later where it is used, not
     * at this line.
     */
    internal fun <T> unchecked(value: Any): T = value as T
}

/** LazyListScope.items(count, key, contentType, itemContent); [itemContent] is a ComposableLambda. */
fun LazyListScope.b(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    // An unchecked cast: a ComposableLambda is also a Function2, so `as` to a four-argument function type fails.
    val content: @Composable LazyItemScope.(Int) -> Unit = l51.unchecked(itemContent)
    // key may be null; a count of zero adds no items.
    items(count, key, contentType, content)
}
