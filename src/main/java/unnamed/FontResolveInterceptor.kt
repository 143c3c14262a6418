package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** Adjusts a font request (family, weight, style, synthesis) before it is resolved. */
interface FontResolveInterceptor {
    fun interceptFontFamily(nm: FontFamily?): FontFamily?

    fun interceptFontWeight(fontWeight: FontWeight): FontWeight

    fun interceptFontStyle(i: Int): Int

    fun interceptFontSynthesis(i: Int): Int
}
