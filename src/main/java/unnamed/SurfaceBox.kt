/*
 * Forwards every argument unchanged to Surfaces.surface, so the defaults bits and packed colours
 * mean the same here. The tonal elevation is taken as a Float in dp.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object SurfaceBox {
    /** material3 Surface (as [Surfaces.surface]). */
    fun render(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}
