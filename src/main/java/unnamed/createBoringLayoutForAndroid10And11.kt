package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils

/** BoringLayout's constructor without fallback line spacing. */
fun createBoringLayoutForAndroid10And11(
    text: CharSequence, paint: TextPaint, width: Int, alignment: Layout.Alignment, spacingMult: Float, spacingAdd: Float,
    metrics: BoringLayout.Metrics?, includePad: Boolean, ellipsize: TextUtils.TruncateAt?, ellipsizedWidth: Int
): BoringLayout = BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth)
