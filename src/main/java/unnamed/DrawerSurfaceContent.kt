/*
 * Content lambda for the top bar that wraps DrawerSections. It turns the page-setting, file and
 * save clicks into EditorAction events sent through onEvent.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The top bar's content: the drawer, page setting (background and texture, panel 8), file and save
 * buttons of [DrawerSections].
 */
class DrawerSurfaceContent(
    private val state: DoodleState,
    private val tint: Long,
    private val onDrawerClick: () -> Unit,
    private val onEvent: (EditorAction) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, contentChanged: Int) {
        // Only the bits in mask 0xb are compared. For example, contentChanged 2 gives 2 and the
        // group is skipped if the composer is skipping, while 3 gives 3 and the content is
        // composed again.
        if ((contentChanged and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DrawerSections(
                state, tint, onDrawerClick, { onEvent(EditorAction.PanelAction.TogglePanel(8)) }, ConfigureLambda(onEvent),
                { onEvent(EditorAction.FileAction.SaveFile) }, Modifier.wrapContentSize(Alignment.CenterStart),
                composer, 0, 0
            )
        }
    }
}
