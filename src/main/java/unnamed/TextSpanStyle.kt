/*
 * Builds a SpanStyle from arguments whose colours and text units arrive as the raw Long bits of
 * Color and TextUnit and are rebuilt here. The defaults mask decides, argument by argument,
 * whether the passed value or SpanStyle's unspecified value is used, so a caller can leave any
 * subset unset. The suppressions allow the TextUnit(Long) calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/** Compose's SpanStyle with packed colours and sizes; a set bit of defaults leaves that argument at its default. */
fun TextSpanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int
): SpanStyle {
    // Bit i belongs to the i-th parameter, from color at bit 0 to shadow at bit 13. For example,
    // defaults = 130 sets bits 1 and 7, so fontSize and letterSpacing become TextUnit.Unspecified
    // while color and the rest keep their passed values. A nullable argument whose bit is set
    // becomes null through takeIf, even if a value was passed.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = fontWeight.takeIf { given(2) },
        fontStyle = fontStyle.takeIf { given(3) },
        fontSynthesis = fontSynthesis.takeIf { given(4) },
        fontFamily = fontFamily.takeIf { given(5) },
        fontFeatureSettings = fontFeatureSettings.takeIf { given(6) },
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = baselineShift.takeIf { given(8) },
        textGeometricTransform = textGeometricTransform.takeIf { given(9) },
        localeList = localeList.takeIf { given(10) },
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = textDecoration.takeIf { given(12) },
        shadow = shadow.takeIf { given(13) }
    )
}
