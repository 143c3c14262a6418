package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush's statics as the decompiled code reaches them (Brush.Companion); a typealias gives no access to a nested object. */
object GradientBrushes {
    object Companion {
        /** Brush.horizontalGradient(colors) (as [gkCompanion.a]). */
        fun gradientOf(colors: List<Color>): Brush = gkCompanion.a(colors)
    }
}
