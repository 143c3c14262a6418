/*
 * Draws the file panel by handing its state, event callback and modifier straight to
 * AnimatedFileStatePanel.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The file panel is AnimatedFileStatePanel's FileStateVisibility. */
@Composable
fun FileStatePanel(fileState: FileState, onEvent: (EditorAction) -> Unit, modifier: Modifier) {
    AnimatedFileStatePanel.FileStateVisibility(fileState, onEvent, modifier)
}
