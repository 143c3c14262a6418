/*
 * Paints a single colour onto a Paint and clears any shader left on it.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

/** A Brush of one colour. */
class SolidColor(val value: Color) : Brush() {
    constructor(argb: Int) : this(Color(argb))

    override fun applyTo(alpha: Float, size: Size, p: Paint) {
        p.alpha = 1f
        // The fade goes into the colour, not the paint: a value alpha of 0.8 with alpha 0.5 paints
        // at 0.4.
        p.color = if (alpha != 1f) value.copy(alpha = value.alpha * alpha) else value
        p.shader = null
    }
}
