/*
 * Stores the arguments of a SelectableText call as a composable lambda so the call can be replayed
 * on recomposition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContentWrapper(
    @JvmField val text: String,
    @JvmField val selected: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val modifier: Modifier?,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Calls SelectableText with the stored arguments, sets bit 1 on the stored changed value and
     * passes that through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        SelectableText(text, selected, onClick, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
}
