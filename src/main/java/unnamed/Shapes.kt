/*
 * Gathers rounded-corner shape factories that forward to other helpers; the three-corner form
 * passes its defaults bits on to RoundedShapes.cornerShape.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape

object Shapes {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd) (as [RoundedShapes.cornerShape]). */
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, defaults: Int): RoundedCornerShape =
        RoundedShapes.cornerShape(topStart, topEnd, bottomEnd, defaults)

    fun roundedCorner(radius: Float): RoundedCornerShape = e92.b(radius)

    /**
     * Makes the same call as roundedCorner.
     */
    fun rounded(radius: Float): RoundedCornerShape = e92.b(radius)

    fun fullyRounded(): RoundedCornerShape = e92.a()
}
