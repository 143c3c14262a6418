package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color


val Brush.Companion.a: gkCompanion get() = gkCompanion

object gkCompanion {
    /** Brush.horizontalGradient(colors), from x 0 to the right edge. */
    fun a(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
