/*
 * Gives callers a row measure policy from a horizontal arrangement and a vertical alignment,
 * passing both and the caller's composer to another function.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Rows {
    /** rowMeasurePolicy(arrangement, alignment) (as [k92.a]). */
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        k92.a(arrangement, alignment, composer)
}
