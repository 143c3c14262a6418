/*
 * Gives callers Material3 buttons. d is a composable IconButton that takes the click handler and
 * content directly. a takes every Button argument as nullable, with the composer, changed flags
 * and defaults bitmask, and passes them on unchanged to Buttons.button.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Material3's IconButton (d) and Button (a) under their shrunk name. */
object gl {
    @Composable
    fun d(onClick: () -> Unit, content: @Composable () -> Unit) = IconButton(onClick = onClick, content = content)

    /**
     * Resolves no defaults here: nulls and the defaults bits reach Buttons.button as they are.
     */
    fun a(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = Buttons.button(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults
    )
}
