/*
 * Shifts a requested font weight by a fixed offset and passes family, style and synthesis through
 * unchanged; two instances are equal exactly when their offsets match.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class AndroidFontResolveInterceptor(val fontWeightAdjustment: Int) : FontResolveInterceptor {

    override fun interceptFontWeight(fontWeight: FontWeight): FontWeight {
        // An offset of zero or Int.MAX_VALUE leaves the weight as it is.
        if (fontWeightAdjustment != 0 && fontWeightAdjustment != Int.MAX_VALUE) {
            // The result is clamped to the 1..1000 range that FontWeight accepts; for example,
            // weight 700 with offset 400 gives 1100, which becomes 1000.
            val f: Int = (fontWeight.weight + fontWeightAdjustment).coerceIn(1, 1000)
            return FontWeight(f)
        }
        return fontWeight
    }

    override fun interceptFontFamily(nm: FontFamily?): FontFamily? {
        return nm
    }

    override fun interceptFontStyle(i: Int): Int {
        return i
    }

    override fun interceptFontSynthesis(i: Int): Int {
        return i
    }

    override fun equals(other: Any?): Boolean {
        val equal: Boolean
        if (this === other) {
            equal = true
        } else if (other is AndroidFontResolveInterceptor) {
            equal = fontWeightAdjustment == other.fontWeightAdjustment
        } else {
            equal = false
        }
        return equal
    }

    override fun hashCode(): Int {
        // The offset itself serves as the hash, matching equals, which compares only the offset.
        return fontWeightAdjustment
    }

    override fun toString(): String {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=${this.fontWeightAdjustment})"
    }
}
