/*
 * Captures the arguments of one ActionButton call so the composer can replay it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [ActionButton] with the same arguments when its scope is invalidated. */
class ActionButtonRestart(
    private val action: ToolbarItem,
    private val color: Long,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Sets bit 0 of the changed flags before ComposeUtils adjusts them, and ignores the int
     * argument the composer passes in.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ActionButton(action, color, enabled, selected, onClick, modifier, composer, ComposeUtils.updateChangedFlags(changed or 1), defaults)
    }
}
