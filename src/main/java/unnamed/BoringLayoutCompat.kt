/*
 * Builds a BoringLayout through the platform constructor that also takes the fallback line spacing
 * flag.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils

/** BoringLayout's constructor that takes useFallbackLineSpacing (API 33). */
object BoringLayoutCompat {
    /**
     * Every argument passes straight through. The one exception is useFallbackLineSpacing, which
     * the platform constructor takes last, after ellipsize and ellipsizedWidth, so the order here
     * differs from the parameter list.
     */
    fun create(
        text: CharSequence, paint: TextPaint, width: Int, align: Layout.Alignment, spacingMult: Float, spacingAdd: Float,
        metrics: BoringLayout.Metrics, includePad: Boolean, useFallbackLineSpacing: Boolean, ellipsize: TextUtils.TruncateAt?, ellipsizedWidth: Int
    ): BoringLayout = BoringLayout(text, paint, width, align, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing)
}
