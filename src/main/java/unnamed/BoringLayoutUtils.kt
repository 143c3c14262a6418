/*
 * Thin wrappers around the platform BoringLayout for single-line text: measureBoring yields
 * metrics, or null when the text does not qualify, and createBoringLayout builds the layout from
 * those metrics through BoringLayoutCompat.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * 单行文本测量工具类
 */
object BoringLayoutUtils {
    /**
     * 创建单行布局（用于简单文本）
     */
    fun createBoringLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        align: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        metrics: BoringLayout.Metrics,
        includePad: Boolean,
        fallback: Boolean, ellipsize: TextUtils.TruncateAt?, ellipsizedWidth: Int
    ): BoringLayout {
        return BoringLayoutCompat.create(text, paint, width, align, spacingMult, spacingAdd,
            metrics, includePad, fallback, ellipsize, ellipsizedWidth)
    }

    /**
     * 测量单行文本
     */
    fun measureBoring(
        text: CharSequence,
        paint: TextPaint,
        textDirHeuristic: TextDirectionHeuristic
    ): BoringLayout.Metrics? {
        // Passes true for fallback line spacing and null as the metrics to reuse, so a new Metrics
        // object is created for each qualifying text.
        return BoringLayout.isBoring(text, paint, textDirHeuristic, true, null)
    }

    /**
     * 检查是否使用后备行间距
     */
    fun isFallbackLineSpacing(layout: BoringLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }
}
