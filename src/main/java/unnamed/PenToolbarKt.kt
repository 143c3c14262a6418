/*
 * Draws a pill-shaped vertical toolbar with two pen buttons, an eraser and a clear-screen button,
 * and shows or hides it according to state.toolbar.visible. Each tap becomes an EditorAction
 * passed to onEvent. Every button is disabled and dimmed while state.isEnabled() is false. The pen
 * buttons take their tint from pen.penStyles for their PenType, and pen.toolMode and pen.penType
 * decide which button is highlighted. drawPenButton layers two icons and drawIconButton draws one,
 * and both place a 32dp highlight behind a 40dp tap target.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.tool.doodle.R

/**
 * 画笔工具条
 */
@Composable
fun PenToolbar(
    state: DoodleState,
    onEvent: (EditorAction) -> Unit,
    barMode: Int,
    modifier: Modifier = Modifier,
) {
    // These specs are remembered so that recompositions reuse the same 200 ms tweens; fades need a
    // Float spec and slides need an IntOffset spec.
    val fadeSpec = remember { tween<Float>(200) }
    val slideSpec = remember { tween<IntOffset>(200) }

    // Slides in from and out to the left edge while fading
    AnimatedVisibility(
        visible = state.toolbar.visible,
        modifier = modifier,
        enter = fadeIn(fadeSpec) + slideInHorizontally(slideSpec) { -it },
        exit = fadeOut(fadeSpec) + slideOutHorizontally(slideSpec) { -it },
    ) {
        // A 28dp corner radius on a 56dp width gives fully rounded ends, and each 40dp button sits
        // 8dp in from either side.
        Column(
            modifier = Modifier
                .width(56.dp)
                .wrapContentHeight()
                .background(ToolbarBackground, RoundedCornerShape(28.dp))
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The onClick lambdas below compare toolMode and penType on this same pen value, so a
            // tap chooses between opening the panel and selecting the pen from the state at that
            // time.
            val pen = state.pen
            // toolMode 1 selects a pen, 2 the eraser; a tap on the selected pen opens its settings
            drawPenButton(
                normalResId = R.drawable.ic_icon_pen_body,
                selectedResId = R.drawable.ic_icon_pen_tip,
                normalColor = ToolIconTint,
                selectedColor = Color(pen.penStyles[PenType.STEEL_PEN]?.color ?: -1),
                showIndicator = pen.toolMode == 1 && pen.penType == PenType.STEEL_PEN,
                enabled = state.isEnabled(),
                onClick = { onEvent(if (pen.toolMode == 1 && pen.penType == PenType.STEEL_PEN) EditorAction.PanelAction.TogglePanel(1) else EditorAction.PenSelected(PenType.STEEL_PEN)) }
            )
            // Uses the same toggle rule as the steel pen: a tap while this pen is already selected
            // sends TogglePanel(1), and otherwise PenSelected; when no style is stored, it falls
            // back to a fixed ARGB colour instead of -1.
            drawPenButton(
                normalResId = R.drawable.ic_icon_ballpoint_pen_body,
                selectedResId = R.drawable.ic_icon_ballpoint_pen_tip,
                normalColor = ToolIconTint,
                selectedColor = Color(pen.penStyles[PenType.BALLPOINT_PEN]?.color ?: 0xFF2196F3.toInt()),
                showIndicator = pen.toolMode == 1 && pen.penType == PenType.BALLPOINT_PEN,
                enabled = state.isEnabled(),
                onClick = { onEvent(if (pen.toolMode == 1 && pen.penType == PenType.BALLPOINT_PEN) EditorAction.PanelAction.TogglePanel(1) else EditorAction.PenSelected(PenType.BALLPOINT_PEN)) }
            )
            // Highlighted whenever toolMode is 2, whatever penType holds, and each tap sends
            // EraserSelected even when the eraser is already active.
            drawIconButton(R.drawable.ic_eraser, ToolIconTint, pen.toolMode == 2, state.isEnabled(), onClick = { onEvent(EditorAction.EraserSelected) })
            // Never shown as selected; each tap sends ClearScreen straight to onEvent.
            drawIconButton(R.drawable.ic_clear_screen, ToolIconTint, false, state.isEnabled(), onClick = { onEvent(EditorAction.ClearScreen) })
        }
    }
}

/**
 * Stacks two icons of the same size in one 20dp box so that the tip and body outlines line up as a
 * single pen glyph.
 */
@Composable
fun drawPenButton(
    normalResId: Int, selectedResId: Int,
    normalColor: Color, selectedColor: Color,
    showIndicator: Boolean, enabled: Boolean, onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.size(40.dp)
            .clickable(enabled = enabled) { onClick() }
    ) {
        // Drawn first so it sits behind the icons; at 32dp it leaves a 4dp margin inside the 40dp
        // target on every side, since (40 - 32) / 2 = 4.
        if (showIndicator) {
            Box(modifier = Modifier.size(32.dp)
                .background(ToolSelectedBackground, RoundedCornerShape(8.dp)))
        }
        // The tip is tinted with the pen colour and the body is drawn over it
        Box(
            modifier = Modifier.size(20.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 0.4 alpha only dims the icon; clickable(enabled = enabled) is what actually
            // blocks taps.
            Icon(
                painter = painterResource(selectedResId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().graphicsLayer(alpha = if (enabled) 1f else 0.4f),
                tint = selectedColor
            )
            // Only the tip pixels outside this icon's opaque area keep selectedColor, so the pen
            // colour shows just at the tip.
            Icon(
                painter = painterResource(normalResId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().graphicsLayer(alpha = if (enabled) 1f else 0.4f),
                tint = normalColor
            )
        }
    }
}

/**
 * A single-icon form of drawPenButton with the same 40dp target, 32dp highlight and 0.4 disabled
 * alpha; here the 20dp size is set on the Icon instead of on a wrapping box.
 */
@Composable
fun drawIconButton(
    normalResId: Int,
    normalTint: Color, selected: Boolean,
    enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.size(40.dp).clickable(enabled = enabled) { onClick() }
    ) {
        if (selected) {
            Box(modifier = Modifier.size(32.dp).background(ToolSelectedBackground, RoundedCornerShape(8.dp)))
        }
        Icon(
            painter = painterResource(normalResId),
            contentDescription = null,
            modifier = Modifier.size(20.dp).graphicsLayer(alpha = if (enabled) 1f else 0.4f),
            tint = normalTint
        )
    }
}
