/*
 * On each invoke with a DrawScope, it reads the radius afresh and passes it with color to n90.j.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

class CircleDrawer(
    val color: Long,
    val radius: () -> Float
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        n90.j(canvas, color, 0L, 0L, radius(), 118)
    }
}
