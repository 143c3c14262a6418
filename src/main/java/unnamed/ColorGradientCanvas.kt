/*
 * Draw callback that builds a two-stop gradient from the given color, from alpha 0 to alpha 1. It
 * draws the gradient over an extent made from the same 6-unit radius for both dimensions,
 * converted to pixels by the draw scope.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ColorGradientCanvas(val color: Int) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val transparent = Color.withAlpha(CommonCalls.colorFromInt(color), 0.0f)
        val opaque = Color.withAlpha(CommonCalls.colorFromInt(color), 1.0f)
        val linearGradient = GradientBrushes.Companion.gradientOf(
            listOf(ColorValue(transparent), ColorValue(opaque))
        )
        val radius = 6f
        val extent = BaseCalls.packFloats(drawScope.toPixels(radius), drawScope.toPixels(radius))
        DrawCalls.drawShape(drawScope, linearGradient, 0L, 0L, extent, null, 246)
    }
}
