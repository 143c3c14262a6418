/*
 * Holds packed Long forms of fixed colours. withAlpha unpacks a value into a Color, copies it with
 * the new alpha and packs it again.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Color's companion colours as packed values, and Color.copy(alpha) on them. */
object ColorValues {
    /**
     * Default and scrim are both black.
     */
    @JvmField val Default: Long = Color.Black.value.toLong()
    @JvmField val outline: Long = Color.Gray.value.toLong()
    @JvmField val scrim: Long = Color.Black.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    fun copy(color: Long, alpha: Float): Long = withAlpha(color, alpha)
}
