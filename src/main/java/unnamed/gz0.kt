/*
 * Converts an IntSize into a Size with float width and height.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object gz0 {
    /** IntSize.toSize(). */
    fun b(size: IntSize) = size.toSize()
}
