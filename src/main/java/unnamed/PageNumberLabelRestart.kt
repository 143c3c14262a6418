package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [PageNumberLabel] with the same arguments when its scope is invalidated. */
class PageNumberLabelRestart(
    private val page: Int,
    private val pageCount: Int,
    private val color: Long,
    private val enabled: Boolean,
    private val onClick: (() -> Unit)?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        PageNumberLabel(page, pageCount, color, enabled, onClick, modifier, composer, ComposeUtils.updateChangedFlags(changed or 1), defaults)
    }
}
