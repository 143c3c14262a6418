package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.tool.doodle.presentation.screen.home2.state.DoodleHomeEvent

/** The column of side tools (drawer, pages, files, save) is NavDrawer's DrawerSections. */
@Composable
fun SideToolPanel(state: DoodleState, onEvent: (DoodleHomeEvent) -> Unit, modifier: Modifier) {
    DrawerSections(
        state,
        ToolbarColors.iconTint,
        { onEvent(DoodleHomeEvent.OpenDrawer) },
        { onEvent(EditorAction.PanelAction.TogglePanel(6)) },
        { onEvent(EditorAction.PanelAction.TogglePanel(4)) },
        { onEvent(EditorAction.FileAction.SaveFile) },
        modifier,
        currentComposer,
        0,
        0
    )
}
