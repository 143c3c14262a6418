package unnamed

import android.text.StaticLayout

/** StaticLayout's constructor, before API 23 (no break strategy, hyphenation, indents or line-break config). */
class StaticLayoutFactoryDefault : StaticLayoutFactoryImpl {
    @Suppress("DEPRECATION")
    override fun create(params: StaticLayoutParams): StaticLayout = StaticLayout(
        params.text, params.start, params.end, params.paint, params.width, params.alignment,
        params.lineSpacingMultiplier, params.lineSpacingExtra, params.includePadding, params.ellipsize, params.ellipsizedWidth
    )
}
