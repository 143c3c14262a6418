/*
 * Builds column measure policies for callers holding a Composer. The composable lambda is invoked
 * with that composer, so columnMeasurePolicy runs in the caller's composition. The
 * BiasAlignment.Vertical overload reuses its bias as a horizontal bias, so -1 becomes Compose's
 * start alignment. measurePolicyFor is the first overload under another name.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnLayout {
    /** columnMeasurePolicy(arrangement, alignment), remembered in the caller's composition. */
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { columnMeasurePolicy(arrangement, alignment) }
        // changed 0 is passed, so the lambda's arguments are not marked as unchanged.
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }

    /** The tree's single-axis bias alignment, as the column's horizontal alignment. */
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: BiasAlignment.Vertical, composer: Composer): MeasurePolicy =
        measurePolicy(arrangement, androidx.compose.ui.BiasAlignment.Horizontal(alignment.bias), composer)

    fun measurePolicyFor(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        measurePolicy(arrangement, alignment, composer)
}
