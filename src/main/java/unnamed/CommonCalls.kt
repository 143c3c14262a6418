package unnamed

import androidx.compose.ui.graphics.Color

object CommonCalls {
    /** Color(argb) as its packed value. */
    fun colorFromArgb(argb: Long): Long = Color(argb).value.toLong()
}
