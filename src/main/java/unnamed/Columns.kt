/*
 * Another name for ColumnLayout's measure policy: the arguments pass through unchanged, so the
 * policy is built in the caller's composition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Columns {
    /** columnMeasurePolicy(arrangement, alignment) (as [ColumnLayout.measurePolicy]). */
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        ColumnLayout.measurePolicy(arrangement, alignment, composer)
}
