package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The top bar with the drawer button is NavDrawer's DrawerContent. */
@Composable
fun HomeTopBar(
    state: DoodleState,
    onDrawerClick: () -> Unit,
    onEvent: (EditorAction) -> Unit,
    color: Int,
    modifier: Modifier,
    compact: Boolean
) {
    DrawerContent(state, onDrawerClick, onEvent, color, modifier, compact, currentComposer, 0, 0)
}
