/*
 * Maps a size to the offset its vertical alignment gives a zero-height item in that space, without
 * using layout direction.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class ItemCountMapper(
    alignment: BiasAlignment.Vertical
) : (Int, LayoutDirection) -> Int {

    @JvmField
    val alignment: Alignment.Vertical = alignment

    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int {
        // With a centering alignment, size 100 gives 50.
        return alignment.align(0, size)
    }
}
