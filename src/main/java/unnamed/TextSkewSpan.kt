/*
 * Adds skew to textSkewX for both drawing and measuring, stacking onto any skew already set on the
 * paint.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 文本倾斜Span
 */
class TextSkewSpan(val skew: Float) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.textSkewX += skew
    }
    
    override fun updateMeasureState(paint: TextPaint) {
        paint.textSkewX += skew
    }
}
