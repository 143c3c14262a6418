@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object n90 {
    /** DrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, style); bits 1 and 2 of [defaults] leave topLeft and size at their defaults. */
    fun k(
        scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int
    ) {
        val origin = if (defaults and 2 == 0) Offset(topLeft) else Offset.Zero
        val area = if (defaults and 4 == 0) Size(size) else
            Size(scope.size.width - origin.x, scope.size.height - origin.y)
        scope.drawRoundRect(brush, origin, area, CornerRadius(cornerRadius), style = style ?: Fill)
    }

    /** DrawScope.drawRect(color, topLeft, size, alpha); bits 1 and 2 of [defaults] leave topLeft and size at their defaults. */
    fun j(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {
        val origin = if (defaults and 2 == 0) Offset(topLeft) else Offset.Zero
        val area = if (defaults and 4 == 0) Size(size) else
            Size(scope.size.width - origin.x, scope.size.height - origin.y)
        scope.drawRect(Color(color.toULong()), origin, area, alpha)
    }

    /** DrawScope.drawPath(path, brush, alpha, style); bits 2 and 3 of [defaults] leave alpha and style at their defaults. */
    fun g(scope: DrawScope, path: Path?, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) =
        scope.drawPath(path!!, brush, if (defaults and 4 == 0) alpha else 1f, if (defaults and 8 == 0) style!! else Fill)
}
