package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tool.doodle.presentation.screen.home2.EmitResetZoomEvent
import com.tool.doodle.presentation.screen.home2.EmitSaveImageEvent
import com.tool.doodle.presentation.screen.home2.EmitShowToolPickerEvent
import com.tool.doodle.presentation.screen.home2.EmitToggleGridEvent
import com.tool.doodle.presentation.screen.home2.state.DoodleHomeEvent

/**
 * The side tools beside the pen toolbar: the tool picker, the grid, the zoom reset and saving the
 * picture, each a home-screen function object. Worded buttons, as no icons are given for them.
 */
@Composable
fun SideToolPanel(state: DoodleState, onEvent: (DoodleHomeEvent) -> Unit, modifier: Modifier) {
    // It gives way to the open pen panel, whose sliders it would cover on a phone.
    if (!state.toolbar.visible || state.pen.showPenSettings) return
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(
            modifier = Modifier.width(56.dp).background(ToolbarBackground, RoundedCornerShape(28.dp)).padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SideToolButton("工具", state.pen.showShapeSettings, remember(onEvent) { EmitShowToolPickerEvent(onEvent) })
            SideToolButton("网格", state.canvas.isGridEnabled, remember(onEvent) { EmitToggleGridEvent(onEvent) })
            SideToolButton("1:1", false, remember(onEvent) { EmitResetZoomEvent(onEvent) })
            SideToolButton("存图", false, remember(onEvent) { EmitSaveImageEvent(onEvent) })
        }
        if (state.pen.showShapeSettings) ToolPicker(onEvent)
    }
}

/**
 * The tool picker (panel 3): the brush the board draws pen strokes with, plain or smooth
 * (ToolConfig.advancedBrush, brushType 2 is SmoothBrushStroke). A choice closes the picker.
 */
@Composable
private fun ToolPicker(onEvent: (DoodleHomeEvent) -> Unit) {
    val config = BoardManager.getInstance().paintSettings
    Column(
        modifier = Modifier.width(56.dp).background(ToolbarBackground, RoundedCornerShape(28.dp)).padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        listOf("普通笔" to false, "顺滑笔" to true).forEach { (label, smooth) ->
            SideToolButton(label, config.advancedBrush == smooth) {
                config.advancedBrush = smooth
                config.brushType = 2
                onEvent(EditorAction.PanelAction.ClosePanel)
            }
        }
    }
}

@Composable
private fun SideToolButton(label: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.size(40.dp).clickable { onClick() }
            .background(if (selected) ToolSelectedBackground else ToolbarBackground, RoundedCornerShape(8.dp))
    ) {
        Text(label, color = ToolIconTint, fontSize = 11.sp)
    }
}
