package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    /**
     * spacedBy(space) with a horizontal alignment; the tree's alignment copy names its horizontal
     * constants BiasAlignment.Vertical (AlignmentSpec.Alignments.CenterVertically).
     */
    fun spacedBy(space: Float, alignment: BiasAlignment.Vertical): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, androidx.compose.ui.BiasAlignment.Horizontal(alignment.bias))
}
