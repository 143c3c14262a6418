/*
 * Builds a material3 ripple indication inside the caller's composition, letting a bit mask pick
 * library defaults per argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.material3.rippleOrFallbackImplementation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object m82 {
    /** material3's ripple (rippleOrFallbackImplementation(bounded, radius, color)); bit i of [defaults] gives the i-th argument its default. */
    fun a(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Indication {
        // Example: defaults = 6 (bits 1 and 2) keeps bounded but passes Dp.Unspecified and
        // Color.Unspecified for radius and color.
        val call: @Composable () -> Indication = {
            rippleOrFallbackImplementation(
                if (defaults and 1 == 0) bounded else true,
                if (defaults and 2 == 0) radius.dp else Dp.Unspecified,
                if (defaults and 4 == 0) Color(color.toULong()) else Color.Unspecified
            )
        }
        // Invoked in the compiled (Composer, Int) form of the lambda; the caller's changed is not
        // passed on.
        return (call as (Composer, Int) -> Indication)(composer, 0)
    }
}
