package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.TileMode

/** A Brush of a linear gradient from start to end; an infinite end stands for the drawn size's edge. */
class LinearGradient(val colors: List<Color>, val start: Offset, val end: Offset, val tileMode: TileMode) : Brush() {
    override fun applyTo(alpha: Float, size: Size, p: Paint) {
        val from = Offset(if (start.x.isInfinite()) size.width else start.x, if (start.y.isInfinite()) size.height else start.y)
        val to = Offset(if (end.x.isInfinite()) size.width else end.x, if (end.y.isInfinite()) size.height else end.y)
        p.shader = LinearGradientShader(from, to, colors, null, tileMode)
        p.alpha = alpha
    }
}
