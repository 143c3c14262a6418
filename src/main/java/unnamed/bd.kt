/*
 * Exposes stock Compose arrangements as fields and builds evenly spaced ones from a gap.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object bd {
    @JvmField val a_10: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmField val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField val a_6: Arrangement.Vertical = Arrangement.Top

    /**
     * Both overloads read space as dp, so g(8) and g(8f) give the same 8 dp gap between children.
     */
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
