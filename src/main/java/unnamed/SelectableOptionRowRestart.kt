package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [SelectableOptionRow] with the same arguments when its scope is invalidated. */
class SelectableOptionRowRestart(
    private val text: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SelectableOptionRow(text, selected, onClick, modifier, composer, ComposeUtils.updateChangedFlags(changed or 1), defaults)
    }
}
