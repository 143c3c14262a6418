/*
 * Adapts the home screen's DoodleState to the pen settings panel by copying the current pen's
 * values into a PenSettingsUiState.
 */
package unnamed

import androidx.compose.runtime.Composable

/** The home screen's pen settings panel: PenSettingsPanelKt's panel for the current pen. */
@Composable
fun PenSettingsPanel(state: DoodleState, onEvent: (EditorAction) -> Unit) {
    val pen = state.pen
    // Tool mode 2 sets isEraser, which the panel's content uses to show only the width.
    PenSettingsPanel(
        PenSettingsUiState(
            PenSettingsUiState.PenSettings(
                isVisible = pen.showPenSettings,
                penSize = pen.currentPen.size,
                color = pen.currentPenColor,
                alpha = pen.currentPen.alpha,
                isEraser = pen.toolMode == 2,
                colors = pen.currentPen.colors
            )
        ),
        onEvent
    )
}
