package unnamed

import androidx.compose.ui.graphics.Color

object CommonCalls {
    /** Color(argb) as its packed value. */
    fun colorFromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb) from an int, as its packed value. */
    fun colorFromInt(argb: Int): Long = Color(argb).value.toLong()
}
