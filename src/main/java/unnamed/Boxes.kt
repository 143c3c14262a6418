/*
 * Compose Box entry points under plain names: a remembered measure policy and an empty Box.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Boxes {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) (as [ij.c]). */
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        ij.c(alignment, propagateMinConstraints, composer)

    /** An empty Box(modifier) (as [ij.a]). */
    fun Box(modifier: Modifier, composer: Composer, changed: Int) = ij.a(modifier, composer, changed)

    /**
     * This is the same call as Box, under a second name.
     */
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = ij.a(modifier, composer, changed)
}
