/*
 * Binds one item of a lazy-list interval to a composable call: invoking it renders the interval's
 * content item at localIndex on the given composer, with 0 as its changed mask.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.Composer

/** The content of the interval's item at [localIndex]. */
@OptIn(ExperimentalFoundationApi::class)
class IntervalItemContent(
    val interval: IntervalList.Interval<ListIntervalContent>,
    val localIndex: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        interval.value.item(localIndex, composer, 0)
    }
}
