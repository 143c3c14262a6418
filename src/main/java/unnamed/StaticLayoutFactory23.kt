/*
 * Builds a StaticLayout from StaticLayoutParams with the builder API. The justification, fallback
 * line spacing and line-break settings are added only on the Android versions that have them.
 */
package unnamed

import android.os.Build
import android.graphics.text.LineBreakConfig
import android.text.StaticLayout

/** StaticLayout.Builder (API 23 on), with what each later version adds. */
class StaticLayoutFactory23 : StaticLayoutFactoryImpl {
    override fun create(params: StaticLayoutParams): StaticLayout {
        val builder = StaticLayout.Builder.obtain(params.text, params.start, params.end, params.paint, params.width)
            .setTextDirection(params.textDir)
            .setAlignment(params.alignment)
            .setMaxLines(params.maxLines)
            .setEllipsize(params.ellipsize)
            .setEllipsizedWidth(params.ellipsizedWidth)
            .setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier)
            .setIncludePad(params.includePadding)
            .setBreakStrategy(params.breakStrategy)
            .setHyphenationFrequency(params.hyphenationFrequency)
            .setIndents(params.leftIndents, params.rightIndents)
        // Each setter after the base chain is guarded by SDK_INT, so on older devices those params
        // are ignored instead of calling a method that does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) builder.setJustificationMode(params.justificationMode)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) builder.setUseLineSpacingFromFallbacks(params.useFallbackLineSpacing)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The lineBreakStyle and lineBreakWordStyle values are combined into one
            // LineBreakConfig, because the builder accepts them only in that form.
            builder.setLineBreakConfig(
                LineBreakConfig.Builder().setLineBreakStyle(params.lineBreakStyle).setLineBreakWordStyle(params.lineBreakWordStyle).build()
            )
        }
        return builder.build()
    }
}
