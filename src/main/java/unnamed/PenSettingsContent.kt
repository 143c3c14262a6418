package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The panel's body: a preview of the stroke, then width, opacity and the pen's colours. The eraser
 * has only a width. Adding a colour is a VIP feature (MultiColorBrushVipAction).
 */
@Composable
fun PenSettingsContent(state: PenSettingsUiState, onEvent: (PenSettingsEvent) -> Unit) {
    val settings = state.penSettings
    Column(
        modifier = Modifier.width(280.dp).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        PenPreview(settings.penSize, settings.color, settings.alpha, settings.isEraser)
        PenSizeSection(settings.penSize) { onEvent(EditorAction.ToolAction.SetPenSize(it)) }
        if (!settings.isEraser) {
            OpacitySection(settings.alpha, settings.color) { onEvent(EditorAction.PenAction.SetPenAlpha(it)) }
            ColorSection(
                selectedColor = settings.color,
                colors = settings.colors,
                onColorSelected = { onEvent(EditorAction.ToolAction.SetPenColor(it)) },
                onEditColor = { onEvent(EditorAction.ColorAction.OpenColorPickerForEdit(it)) },
                onAddColor = MultiColorBrushVipAction(LocalContext.current, onEvent)
            )
        }
    }
}
