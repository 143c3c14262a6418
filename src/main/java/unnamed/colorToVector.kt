package unnamed

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** A colour as an animation vector: alpha, then the cube roots of its CIE XYZ values multiplied by forwardMatrix. */
val colorToVector: (Color) -> AnimationVector4D = { color ->
    val xyz = color.convert(ColorSpaces.CieXyz)
    val x = xyz.red
    val y = xyz.green
    val z = xyz.blue
    AnimationVector4D(
        color.alpha,
        Math.cbrt(multiplyRow(0, x, y, z, forwardMatrix).toDouble()).toFloat(),
        Math.cbrt(multiplyRow(1, x, y, z, forwardMatrix).toDouble()).toFloat(),
        Math.cbrt(multiplyRow(2, x, y, z, forwardMatrix).toDouble()).toFloat()
    )
}
