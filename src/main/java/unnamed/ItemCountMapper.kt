package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class ItemCountMapper(
    callback: BiasAlignment.Vertical
) : (Int, LayoutDirection) -> Int {

    @JvmField
    val callback: Alignment.Vertical = callback

    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int {
        // Aligns a zero-size item within size. layoutDirection is ignored.
        return callback.align(0, size)
    }
}
