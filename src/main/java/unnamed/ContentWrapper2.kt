/*
 * Composable content lambda that skips itself when its flags show nothing changed and the composer
 * is skipping. Otherwise it supplies the type scale's actionStyle as the text style around a
 * StyledRowContent built from the stored padding, content and flags.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class EmptyContentWrapper(
    val contentPadding: PaddingValues,
    val content: (RowScope, Composer, Int) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.isSkipping()) {
            composer.skipRemainingGroup()
        } else {
            val traceMarker = TraceState.marker
            TextContent.provideStyle(
                composer.readLocal(TypeLocals.typeScale).actionStyle,
                LambdaFactory.composable(composer, -2136309793, StyledRowContent(contentPadding, content, changed)),
                composer,
                48
            )
        }
    }
}
