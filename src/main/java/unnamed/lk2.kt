/*
 * Builds material3 slider colors from three packed color longs inside the caller's composition.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object lk2 {
    /** SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor). */
    fun c(thumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long, composer: Composer, changed: Int): SliderColors {
        // toULong keeps every bit, so each long must already be a Color's packed value.
        val colors: @Composable () -> SliderColors = {
            SliderDefaults.colors(
                thumbColor = Color(thumbColor.toULong()),
                activeTrackColor = Color(activeTrackColor.toULong()),
                inactiveTrackColor = Color(inactiveTrackColor.toULong())
            )
        }
        // The cast works since a composable lambda compiles to a (Composer, Int) function; changed
        // is passed as 0.
        return (colors as (Composer, Int) -> SliderColors)(composer, 0)
    }
}
