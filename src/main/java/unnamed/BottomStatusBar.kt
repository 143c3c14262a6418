package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.tool.doodle.presentation.screen.home2.PageListContent

/** The page list above the bottom bar is PageListContent's body. */
@Composable
fun BottomStatusBar(state: DoodleState, viewModel: HomeViewModel) {
    PageListContent(state, viewModel).B(null, currentComposer, 0)
}
