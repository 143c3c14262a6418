/*
 * When invoked with a content draw scope, calls s0 on it, then passes the brush to n90.g.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ContentBrushDrawer(
    val indication: up1.a,
    val brush: Brush
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.s0()
        n90.g(drawScope, null, brush, 0f, null, 60)
    }

}
