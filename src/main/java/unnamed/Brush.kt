/*
 * Abstract brush whose subclasses set up a Paint for a given alpha and drawing size; the companion
 * supplies a horizontal linear gradient.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.TileMode

abstract class Brush {
    companion object Gradients {
        fun linearGradient(colors: List<Color>): LinearGradient {
            // Runs from the origin to infinite x on y zero, and Clamp extends the edge colors past
            // both ends.
            return LinearGradient(
                colors,
                Offset(0f, 0f),
                Offset(Float.POSITIVE_INFINITY, 0f),
                TileMode.Clamp
            )
        }
    }

    /**
     * 将画笔应用于 Paint，实现具体绘制效果
     */
    abstract fun applyTo(alpha: Float, size: Size, p: Paint)

}
