/*
 * Material3 surface helpers: a forwards every Surface argument to Surfaces.surface, c stacks the
 * surface look onto a modifier, and d resolves a colour at an elevation. Colours travel as raw
 * Long values, turned into Color with toULong and back with value.toLong. d needs the Composer of
 * a running composition, because it reads MaterialTheme.colorScheme through it.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object hs2 {
    /** material3 Surface (as [Surfaces.surface]). */
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)

    /** The surface's look: its shadow, border, background and clip in [shape] (material3's private Modifier.surface). */
    fun c(modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, shadowElevation: Float): Modifier =
        modifier.then(if (shadowElevation > 0f) Modifier.shadow(shadowElevation.dp, shape, clip = false) else Modifier)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(Color(backgroundColor.toULong()), shape)
            .clip(shape)

    /** The colour at [elevation]: the theme's surface colour gets its tonal overlay, any other stays (material3's private surfaceColorAtElevation). */
    @Suppress("UNCHECKED_CAST")
    fun d(color: Long, elevation: Float, composer: Composer): Long {
        // The theme is read inside a composable lambda, so it only works when invoked with the
        // caller's Composer below.
        val read: @Composable () -> Color = {
            val scheme = MaterialTheme.colorScheme
            if (Color(color.toULong()) == scheme.surface) scheme.surfaceColorAtElevation(elevation.dp) else Color(color.toULong())
        }
        // Invoked with changed flags 0, and the resulting Color's packed value becomes the
        // returned Long. Example: the theme's surface colour at elevation 0 comes back as the
        // surface colour itself.
        return (read as (Composer, Int) -> Color)(composer, 0).value.toLong()
    }
}
