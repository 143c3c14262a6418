/*
 * Turns a four-component animation vector back into a Color. v1 is alpha, and v2 to v4 are cubed,
 * mixed through inverseMatrix rows into CIE XYZ, then converted to the target colour space.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** An animation vector back to a colour in [colorSpace]: the inverse of colorToVector, through inverseMatrix. */
class ColorSpaceMapper(val colorSpace: ColorSpace) : (AnimationVector4D) -> Color {
    override fun invoke(vector: AnimationVector4D): Color {
        // Cubing undoes a cube root: 0.5 becomes 0.125.
        val l = vector.v2 * vector.v2 * vector.v2
        val a = vector.v3 * vector.v3 * vector.v3
        val b = vector.v4 * vector.v4 * vector.v4
        // XYZ components are clamped to [-2, 2] and alpha to [0, 1] so interpolated values stay in
        // range.
        val xyz = Color(
            multiplyRow(0, l, a, b, inverseMatrix).coerceIn(-2f, 2f),
            multiplyRow(1, l, a, b, inverseMatrix).coerceIn(-2f, 2f),
            multiplyRow(2, l, a, b, inverseMatrix).coerceIn(-2f, 2f),
            vector.v1.coerceIn(0f, 1f),
            ColorSpaces.CieXyz
        )
        return xyz.convert(colorSpace)
    }
}
