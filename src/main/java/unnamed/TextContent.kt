/*
 * Serves callers that pass colours and text units as packed Longs and content as (Composer, Int)
 * lambdas. Text calls go straight to wy2.c, and show is the same function under a second name.
 * Style provision builds a composable lambda and runs it with the caller's composer and flags 0.
 */
package unnamed

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object TextContent {
    /** material3 Text (as [wy2.c]). */
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int
    ) = wy2.c(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults
    )

    /** [text] under the name TextOverlay's callers use. */
    val show = ::text

    /** material3 ProvideTextStyle(style, content) for a composable lambda of the decompiled code. */
    @Suppress("UNCHECKED_CAST")
    fun provideStyle(style: TextStyle, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        // The content is called with currentComposer, the composer in effect inside
        // ProvideTextStyle, and changed flags 0. Whatever it returns is dropped.
        val provide: @Composable () -> Unit = { ProvideTextStyle(style) { content(currentComposer, 0) } }
        (provide as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
