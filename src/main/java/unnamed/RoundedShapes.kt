/*
 * Makes RoundedCornerShape values from radii in dp.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    /**
     * Sets all four corners to the same radius. For example, 8f gives 8dp on each corner.
     */
    fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /**
     * The same as roundedCorners.
     */
    fun uniform(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); bit i of [defaults] leaves the i-th corner at 0. */
    fun cornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = if (defaults and 1 == 0) topStart.dp else 0.dp,
            topEnd = if (defaults and 2 == 0) topEnd.dp else 0.dp,
            bottomEnd = if (defaults and 4 == 0) bottomEnd.dp else 0.dp,
            bottomStart = 0.dp
        )
}
