/*
 * Draws a material3 Slider inside the caller's composition, with a bit mask choosing library
 * defaults for optional arguments, as compiled default-argument calls pass them.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object ok2 {
    /** material3 Slider; bit i of [defaults] set means the i-th argument takes Slider's default. */
    fun b(
        value: Float, onValueChange: (Float) -> Unit, modifier: Modifier?, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, steps: Int, onValueChangeFinished: (() -> Unit)?,
        colors: SliderColors?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
        defaults: Int
    ) {
        // A set bit means the argument was left out; bits 0 and 1 are never checked. Example:
        // defaults = 48 (bits 4 and 5) gives range 0f..1f and steps 0.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A null modifier or colors also falls back, and a missing interaction source is
        // remembered, so the same one is kept across recompositions.
        val slider: @Composable () -> Unit = {
            Slider(
                value = value,
                onValueChange = onValueChange,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                valueRange = if (given(4)) valueRange else 0f..1f,
                steps = if (given(5)) steps else 0,
                onValueChangeFinished = if (given(6)) onValueChangeFinished else null,
                colors = if (given(7) && colors != null) colors else SliderDefaults.colors(),
                interactionSource = (if (given(8)) interactionSource else null) ?: remember { MutableInteractionSource() }
            )
        }
        (slider as (Composer, Int) -> Unit)(composer, 0)
    }
}
