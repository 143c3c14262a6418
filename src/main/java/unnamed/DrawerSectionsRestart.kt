/*
 * Keeps every argument of one DrawerSections call so the composition can run that call again,
 * passing in its own composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [DrawerSections] with the same arguments when its scope is invalidated. */
class DrawerSectionsRestart(
    private val state: DoodleState,
    private val tint: Long,
    private val onNavDrawerClick: () -> Unit,
    private val onPageSettingClick: () -> Unit,
    private val onFileClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 sets the low bit of the saved flags before ComposeUtils.updateChangedFlags
        // rewrites them, and defaults passes through as it was first given.
        DrawerSections(
            state, tint, onNavDrawerClick, onPageSettingClick, onFileClick, onSaveClick, modifier, composer,
            ComposeUtils.updateChangedFlags(changed or 1), defaults
        )
    }
}
