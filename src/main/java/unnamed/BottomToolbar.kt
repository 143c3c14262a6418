package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The bottom toolbar with the page and share controls is PagerContent. */
@Composable
fun BottomToolbar(state: DoodleState, onEvent: (EditorAction) -> Unit, color: Int, modifier: Modifier) {
    PagerContent(state, onEvent, color, modifier, currentComposer, 0, 0)
}
