/*
 * Builds material3 radio colours from two packed colour values by running a composable lambda
 * inside the given composition.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object RadioStyles {
    /** RadioButtonDefaults.colors(selectedColor, unselectedColor); the disabled colours stay at their defaults. */
    fun radioColors(selectedColor: Long, unselectedColor: Long, composer: Composer, defaults: Int): RadioButtonColors {
        // A Color's packed form is a ULong, so toULong keeps the Long's bits unchanged and does
        // not convert the number.
        val colors: @Composable () -> RadioButtonColors = {
            RadioButtonDefaults.colors(
                selectedColor = Color(selectedColor.toULong()),
                unselectedColor = Color(unselectedColor.toULong())
            )
        }
        // At runtime a composable lambda also takes the Composer and a changed-bits Int. The cast
        // lets plain code call it, and 0 passes no changed bits.
        return (colors as (Composer, Int) -> RadioButtonColors)(composer, 0)
    }
}
