/*
 * Two names for the same Box measure policy call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    /**
     * This makes the same call through ij.c with the same arguments as measurePolicyFor, so the
     * two functions are interchangeable.
     */
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        ij.c(alignment, propagateMinConstraints, composer)

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) (as [ij.c]). */
    fun measurePolicyFor(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        ij.c(alignment, propagateMinConstraints, composer)
}
