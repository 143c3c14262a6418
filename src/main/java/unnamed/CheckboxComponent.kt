/*
 * Renders a Material 3 Checkbox inside a composable lambda run with the caller's composer; changed
 * is not used.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material's Checkbox, called with the composition's composer; a set bit of defaults leaves that argument at its default. */
object CheckboxComponent {
    @Suppress("UNCHECKED_CAST")
    fun checkbox(
        checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean,
        colors: CheckboxColors?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int
    ) {
        // Only the value-8 bit of defaults is read, and it forces enabled to true, so defaults = 8
        // with enabled = false still gives an enabled box. A null modifier or colors falls back
        // whatever the bits say.
        val content: @Composable () -> Unit = {
            Checkbox(
                checked, onCheckedChange, modifier ?: Modifier, enabled || defaults and 8 != 0,
                colors ?: CheckboxDefaults.colors(), interactionSource
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
