package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The export sheet is ShareComposablesKt's ShareSheet. */
@Composable
fun ExportSheet(show: Boolean, isSharing: Boolean, onEvent: (ScreenEvent) -> Unit) {
    ShareSheet(show, isSharing, onEvent, currentComposer, 0)
}
