/*
 * Converts packed Compose colours to ARGB ints; the Long overload reinterprets its bits as the
 * ULong a Color wraps.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    /** Color.toArgb() of a packed colour. */
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    fun toArgb(color: ULong): Int = Color(color).toArgb()
}
