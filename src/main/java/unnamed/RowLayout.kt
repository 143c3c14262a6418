/*
 * Gives a row's measure policy from an arrangement and a vertical alignment. Every overload passes
 * its arguments to the same call, and one first turns a single-axis bias into Compose's vertical
 * BiasAlignment.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayout {
    /** rowMeasurePolicy(arrangement, alignment) (as [k92.a]). */
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        k92.a(arrangement, alignment, composer)

    /** The tree's single-axis bias alignment, as the row's vertical alignment. */
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: BiasAlignment.Horizontal, composer: Composer): MeasurePolicy =
        k92.a(arrangement, androidx.compose.ui.BiasAlignment.Vertical(alignment.bias), composer)

    /**
     * The same call as the first measurePolicy.
     */
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        k92.a(arrangement, alignment, composer)

    /**
     * The same call as the first measurePolicy, under another name.
     */
    fun measurePolicyFor(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        k92.a(arrangement, alignment, composer)
}
