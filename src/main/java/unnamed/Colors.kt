package unnamed

import androidx.compose.ui.graphics.Color

object Colors {
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
