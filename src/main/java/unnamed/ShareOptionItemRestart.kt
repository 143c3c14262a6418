package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [ShareOptionItem] with the same arguments when its scope is invalidated. */
class ShareOptionItemRestart(
    private val option: ShareOption,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ShareOptionItem(option, onClick, modifier, composer, ComposeUtils.updateChangedFlags(changed or 1), defaults)
    }
}
