/*
 * Draws the picker marker around the draw area's center: a 3 dp white ring, then a 1 dp black ring
 * on top at the same 10 dp radius.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

val CanvasIndicatorDrawer: DrawScope.() -> Unit = {
    drawCircle(
        Color.White,
        radius = 10f.dp.toPx(),
        style = Stroke(width = 3f.dp.toPx())
    )

    drawCircle(
        Color.Black,
        radius = 10f.dp.toPx(),
        style = Stroke(width = 1f.dp.toPx())
    )
}
