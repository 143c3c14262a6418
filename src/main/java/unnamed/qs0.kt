/*
 * Builds the card as a composable lambda and runs it on the caller's composer, passing no changed
 * flags.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The guide's card: its [title] over its content, in a material3 Card; bit 1 of [defaults] leaves the modifier at Modifier. */
object qs0 {
    /**
     * A null modifier falls back to Modifier, and fillMaxWidth is always added, so the card spans
     * its parent's width.
     */
    fun a(title: String, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        val card: @Composable () -> Unit = {
            Card((modifier ?: Modifier).fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    // content receives the Column's scope and the composer running the Column's
                    // body, so its output stacks below the title inside the 16dp padding.
                    content.invoke(this, currentComposer, 0)
                }
            }
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }
}
