/*
 * Renders Material 3 filled or outlined buttons from an argument list in which a defaults bitmask
 * marks the arguments to replace with Material defaults. The four public entry points differ only
 * in the outlined flag they pass to render. render decodes the mask, adapts the content lambda and
 * runs the built button with the caller's composer. The changed argument is taken and not passed
 * on.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * material3 Button and OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border,
 * contentPadding, interactionSource, content); bit i of [defaults] gives the i-th argument its default.
 */
object Buttons {
    /**
     * Same filled rendering as button.
     */
    fun PrimaryButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = render(false, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, defaults)

    /**
     * Same outlined rendering as outlinedButton.
     */
    fun SecondaryButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = render(true, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, defaults)

    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = render(false, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, defaults)

    fun outlinedButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = render(true, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, defaults)

    private fun render(
        outlined: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?,
        colors: ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, defaults: Int
    ) {
        // True when the bit is clear, meaning the caller supplied that argument; for example
        // defaults = 0b1000 makes given(3) false, so ButtonDefaults.shape or outlinedShape is used
        // even when shape is non-null. Bits 0 and 9 (onClick and content) are never read.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A ComposableLambda fails a cast to a three-argument function type here (see [k41.a]); it is called directly.
        val body: @Composable RowScope.() -> Unit = if (content is ComposableLambda) {
            { content.invoke(this, currentComposer, 0) }
        } else {
            // Any other content is cast unchecked as the row-scoped composable body it is expected
            // to be.
            content as @Composable RowScope.() -> Unit
        }
        // Built as a composable lambda so it can run with the caller's composer, and invoked at
        // the end with 0 as its changed flags. Modifier, shape, colors and contentPadding also
        // fall back when given but null, and a defaulted enabled becomes true.
        val button: @Composable () -> Unit = {
            val m = if (given(1) && modifier != null) modifier else Modifier
            val on = if (given(2)) enabled else true
            val padding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding
            if (outlined) {
                // Outlined defaults: no elevation, and a border from outlinedButtonBorder keyed on
                // the resolved enabled value, so a defaulted border still follows a
                // caller-supplied enabled = false.
                OutlinedButton(
                    onClick = onClick, modifier = m, enabled = on,
                    shape = if (given(3) && shape != null) shape else ButtonDefaults.outlinedShape,
                    colors = if (given(4) && colors != null) colors else ButtonDefaults.outlinedButtonColors(),
                    elevation = if (given(5)) elevation else null,
                    border = if (given(6)) border else ButtonDefaults.outlinedButtonBorder(on),
                    contentPadding = padding,
                    interactionSource = if (given(8)) interactionSource else null,
                    content = body
                )
            } else {
                // Filled defaults: buttonElevation() and no border. An explicitly given null
                // elevation, border or interactionSource passes through as null rather than being
                // defaulted.
                Button(
                    onClick = onClick, modifier = m, enabled = on,
                    shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
                    colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
                    elevation = if (given(5)) elevation else ButtonDefaults.buttonElevation(),
                    border = if (given(6)) border else null,
                    contentPadding = padding,
                    interactionSource = if (given(8)) interactionSource else null,
                    content = body
                )
            }
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
