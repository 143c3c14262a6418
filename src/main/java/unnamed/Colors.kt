package unnamed

import androidx.compose.ui.graphics.Color

object Colors {
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    /** The top bar's surface: transparent, so the board shows around its buttons. */
    val surfaceBackground: Long = er.i

    const val BLACK: Int = android.graphics.Color.BLACK
}
