/*
 * Draw lambda that fills the whole draw area with a 30% opaque black rectangle whose 6 dp corners
 * are converted with the scope's density.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

val CircleCanvasDrawer: DrawScope.() -> Unit = {
    val color = Color.Black.copy(alpha = 0.3f)
    val radius = 6.dp
    val cornerRadius = CornerRadius(radius.toPx(), radius.toPx())
    drawRoundRect(color = color, cornerRadius = cornerRadius)
}
