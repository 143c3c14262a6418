/*
 * Builds a StaticLayout through one of two implementations chosen by the device's API level. The
 * companion picks the delegate once, when the class is first initialised. create then bundles its
 * many arguments into a StaticLayoutParams and hands that to the delegate.
 */
package unnamed

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * The private constructor leaves the companion as the only way in, so the class is never
 * instantiated.
 */
class StaticLayoutFactory private constructor() {
    companion object {
        @JvmField
        val delegate: StaticLayoutFactoryImpl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayoutFactory23()
        } else {
            StaticLayoutFactoryDefault()
        }

        @JvmStatic
        fun create(
            text: CharSequence,
            start: Int,
            end: Int,
            paint: TextPaint,
            width: Int,
            textDir: TextDirectionHeuristic,
            alignment: Layout.Alignment,
            maxLines: Int,
            ellipsize: TextUtils.TruncateAt?,
            ellipsizedWidth: Int,
            lineSpacingMultiplier: Float,
            lineSpacingExtra: Float,
            justificationMode: Int,
            includePadding: Boolean,
            useFallbackLineSpacing: Boolean,
            breakStrategy: Int,
            lineBreakStyle: Int,
            lineBreakWordStyle: Int,
            hyphenationFrequency: Int,
            leftIndents: IntArray?,
            rightIndents: IntArray?
        ): StaticLayout =
            delegate.create(
                StaticLayoutParams(
                    text,
                    start,
                    end,
                    paint,
                    width,
                    textDir,
                    alignment,
                    maxLines,
                    ellipsize,
                    ellipsizedWidth,
                    lineSpacingMultiplier,
                    lineSpacingExtra,
                    justificationMode,
                    includePadding,
                    useFallbackLineSpacing,
                    breakStrategy,
                    lineBreakStyle,
                    lineBreakWordStyle,
                    hyphenationFrequency,
                    leftIndents,
                    rightIndents
                )
            )
    }
}
