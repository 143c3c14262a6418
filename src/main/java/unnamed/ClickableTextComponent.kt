/*
 * Renders Foundation's ClickableText inside a composable lambda run with the caller's composer,
 * building its TextOverflow straight from the overflow Int.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION")

package unnamed

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** Foundation's ClickableText, called with the composition's composer; a set bit of defaults leaves that argument at its default. */
object ClickableTextComponent {
    @Suppress("UNCHECKED_CAST")
    fun clickableText(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, composer: Composer, changed: Int, defaults: Int
    ) {
        // The value-8 bit forces softWrap on, 16 gives Clip overflow and 32 gives unlimited lines;
        // for example defaults = 48 clips and never caps maxLines. A null modifier, style or
        // onTextLayout falls back to Modifier, TextStyle.Default or a no-op whatever the bits say;
        // changed is unused.
        val content: @Composable () -> Unit = {
            ClickableText(
                text, modifier ?: Modifier, style ?: TextStyle.Default, softWrap || defaults and 8 != 0,
                if (defaults and 16 != 0) TextOverflow.Clip else TextOverflow(overflow),
                if (defaults and 32 != 0) Int.MAX_VALUE else maxLines, onTextLayout ?: {}, onClick
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
