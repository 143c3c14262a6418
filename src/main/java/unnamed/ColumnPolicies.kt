/*
 * Takes an arrangement, a horizontal alignment and a composer, hands all three to is.a, and
 * returns its policy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        `is`.a(arrangement, alignment, composer)
}
