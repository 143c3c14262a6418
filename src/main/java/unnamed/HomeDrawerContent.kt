/*
 * Lists the home drawer's four entries: file panel, save, settings and about. A tap sends the
 * entry's event to onEvent, then closes the drawer from a launched coroutine.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tool.doodle.presentation.screen.home2.state.DoodleHomeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The drawer's items; each sends its event and closes the drawer. */
@Composable
fun HomeDrawerContent(scope: CoroutineScope, onEvent: (DoodleHomeEvent) -> Unit, drawerState: DrawerState) {
    // The list's order is the drawer's order, top to bottom.
    val items = listOf(
        "文件" to EditorAction.PanelAction.TogglePanel(4),
        "保存" to DoodleHomeEvent.Navigation.Save,
        "设置" to DoodleHomeEvent.Navigation.OpenSettings,
        "关于" to EditorAction.DialogAction.ShowAbout
    )
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        for ((label, event) in items) {
            // No entry is ever shown as selected. The close is launched in scope because
            // DrawerState.close suspends.
            NavigationDrawerItem(
                label = { Text(label) },
                selected = false,
                onClick = {
                    onEvent(event)
                    scope.launch { drawerState.close() }
                }
            )
        }
    }
}
