/*
 * Lays out a button's content in a row that is centred on both axes, padded by contentPadding and
 * at least ButtonDefaults' minimum width and height. It is a function object that takes a Composer
 * and changed flags.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** material3 Button's inner row: its minimum size, the padding, centred content (ContentWrapper2's styled content). */
class StyledRowContent(
    val contentPadding: PaddingValues,
    val content: (RowScope, Composer, Int) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The minimum size comes before the padding, so the padding counts toward that minimum
        // rather than being added to it. The content gets the row's scope, the current composer
        // and flags 0. The lambda is cast to its (Composer, Int) type and run with the caller's
        // composer.
        val row: @Composable () -> Unit = {
            Row(
                Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) { content(this, currentComposer, 0) }
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
