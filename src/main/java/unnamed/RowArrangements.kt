/*
 * Supplies measure policies for rows. The Start and Top pair gets one shared policy; any other
 * pair gets a policy built for that arrangement and alignment and stored through the composer, so
 * it is rebuilt only when an input changes or nothing is stored yet. ArrangementPlacer lays out
 * the children for the shared policy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object RowArrangements {

    /**
     * Built once, with zero spacing and top cross-axis placement.
     */
    val defaultHorizontalArrangement = ComposeUtils.measurePolicy(
        1,
        ArrangementPlacer,
        0.0f,
        CrossAxisPlacement.VerticalPlacement(AlignmentSpec.Alignments.Top)
    )

    fun rememberHorizontalArrangement(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: BiasAlignment.Vertical,
        editorState: Composer
    ): MeasurePolicy {
        // This setIndex is paired with the clearSelection at the end of the method, which runs on
        // both branches.
        editorState.setIndex(-837807694)

        val measurePolicy: MeasurePolicy =
            if (horizontalArrangement == Arrangement.Start && verticalAlignment == AlignmentSpec.Alignments.Top) {

                defaultHorizontalArrangement

            } else {

                // The inner setIndex pairs with the clearSelection inside this branch, so the
                // calls stay nested.
                editorState.setIndex(511388516)
                // The infix or does not short-circuit, so containsItem runs for both inputs even
                // when the first already reports a change.
                val changed: Boolean = editorState.containsItem(horizontalArrangement) or editorState.containsItem(verticalAlignment)

                var cached = editorState.getCurrentValue()

                // The stored policy is reused unless an input changed or the slot still holds
                // Composer.Empty.
                if (changed || cached === Composer.Empty) {

                    // The given arrangement supplies both the placement, through
                    // ArrangementDelegate, and the spacing.
                    cached = ComposeUtils.measurePolicy(
                        1,
                        ArrangementDelegate(horizontalArrangement),
                        horizontalArrangement.spacing(),
                        CrossAxisPlacement.VerticalPlacement(verticalAlignment)
                    )

                    editorState.bindItem(cached)
                }

                editorState.clearSelection()
                cached as MeasurePolicy
            }

        editorState.clearSelection()
        return measurePolicy

    }

    /**
     * Reads the total size, child sizes, layout direction and density from its five untyped
     * arguments, then writes each child's position into the fifth array using Arrangement.Start.
     */
    object ArrangementPlacer : Lambda<Unit>(5), FiveArgFunction<Int, IntArray, LayoutDirection, Density, IntArray, Unit> {

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {

            val totalSize: Int =  (p1 as Number).toInt()
            val size: IntArray                = p2 as IntArray
            val layoutDirection: LayoutDirection = p3 as LayoutDirection
            val density: Density                       = p4 as Density
            val outPosition: IntArray                   = p5 as IntArray

            Arrangement.Start.arrange(totalSize, density, layoutDirection, size, outPosition)


        }
    }
}
