/*
 * Builds TextureSettingsContent from the view model, the UI state and the event callback with
 * flags 0, then hands it the current composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.tool.doodle.presentation.screen.home2.TextureSettingsContent

/** The side panel is TextureSettingsContent's body. */
@Composable
fun SidePanel(viewModel: HomeViewModel, state: DoodleState, onEvent: (EditorAction) -> Unit) {
    TextureSettingsContent(viewModel, state, onEvent, 0).B(null, currentComposer, 0)
}
