/*
 * Builds single-line BoringLayout objects and their metrics through android.text.BoringLayout, and
 * treats right-to-left text as not boring.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

fun createBoringLayout(
    charSequence: CharSequence,
    textPaint: TextPaint,
    width: Int,
    alignment: Layout.Alignment,
    spacingMult: Float,
    spacingAdd: Float,
    metrics: BoringLayout.Metrics,
    includePad: Boolean,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int
): BoringLayout = BoringLayout(charSequence, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth)

fun createBoringMetrics(
    charSequence: CharSequence,
    textPaint: TextPaint,
    textDirectionHeuristic: TextDirectionHeuristic
): BoringLayout.Metrics? {
    // Text that the heuristic judges right-to-left over its whole range gets null without being
    // measured.
    if (textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length)) {
        return null
    }
    // Null also when isBoring finds the text not boring; the null argument makes it allocate fresh
    // metrics.
    return BoringLayout.isBoring(charSequence, textPaint, null as BoringLayout.Metrics?)
}
