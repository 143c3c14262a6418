package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic
    fun luminance(color: Int): Double = androidx.core.graphics.ColorUtils.calculateLuminance(color)

    /** The packed Compose colour with the given alpha. */
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The colour with its alpha byte replaced (as ShadowRenderer calls it). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha)
}
