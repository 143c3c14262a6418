/*
 * Draws a material3 RadioButton from plain arguments: a bit mask chooses which optional arguments
 * fall back to their defaults, and a composable lambda runs inside the given composition.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object RadioMark {
    /**
     * material3 RadioButton(selected, onClick, modifier, enabled, colors, interactionSource); bit i of
     * [defaults] gives the i-th argument its default.
     */
    fun render(
        selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int
    ) {
        // A cleared bit means the caller's argument is used. For example, defaults = 36 sets bits
        // 2 and 5, so modifier becomes Modifier and interactionSource becomes null.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A modifier or colors value that is passed but null also falls back, so RadioButton never
        // gets null for either.
        val content: @Composable () -> Unit = {
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                colors = if (given(4) && colors != null) colors else RadioButtonDefaults.colors(),
                interactionSource = if (given(5)) interactionSource else null
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
