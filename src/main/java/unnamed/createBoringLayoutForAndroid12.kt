package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils

/** BoringLayout's constructor that takes useFallbackLineSpacing. */
fun createBoringLayoutForAndroid12(
    text: CharSequence, paint: TextPaint, width: Int, alignment: Layout.Alignment, spacingMult: Float, spacingAdd: Float,
    metrics: BoringLayout.Metrics?, includePad: Boolean, fallbackLineSpacing: Boolean, ellipsize: TextUtils.TruncateAt?, ellipsizedWidth: Int
): BoringLayout = BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, requireNotNull(metrics), includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing)
