/*
 * Embeds the board SDK's surface view in Compose through AndroidView. The editor learns of the
 * view only when it is created, through an InitBoard event sent with onEvent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import com.tool.doodle.presentation.screen.home2.state.DoodleHomeEvent
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView

/**
 * The board: a BoardSurfaceView filling its box, handed to the editor once when it is made.
 */
@Composable
fun DoodleCanvasV2(
    modifier: Modifier,
    onCanvasAction: (Any?) -> Unit,
    onTap: () -> Unit,
    onLongPress: () -> Unit,
    onEvent: (DoodleHomeEvent) -> Unit,
    loadTrigger: Long,
    fileName: String?,
    onLoadFailed: () -> Unit,
    pageIndex: Int,
    viewModel: ViewModel
) {
    // No update block is given, so recompositions with new arguments leave the view as it is. Only
    // the factory runs, on first creation, and the test tag lets UI tests find the board.
    AndroidView(
        factory = { context ->
            BoardSurfaceView(context).also { onEvent(EditorAction.BoardAction.InitBoard(it)) }
        },
        modifier = modifier.testTag("board")
    )
}
