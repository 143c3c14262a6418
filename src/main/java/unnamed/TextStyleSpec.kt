@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object TextStyleSpec {
    /** A copy of the style with a packed colour, font size and letter spacing; a set bit of defaults keeps the style's own. */
    fun copyWith(style: TextStyle, color: Long, fontSize: Long, letterSpacing: Long, defaults: Int): TextStyle = style.copy(
        color = if (defaults and 1 == 0) Color(color.toULong()) else style.color,
        fontSize = if (defaults and 2 == 0) TextUnit(fontSize) else style.fontSize,
        letterSpacing = if (defaults and 4 == 0) TextUnit(letterSpacing) else style.letterSpacing
    )
}
