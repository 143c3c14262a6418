/*
 * Draws a two-button undo/redo pill that the user can drag around the screen, kept inside margins
 * that leave room on the left, below the status bar and above a bottom band. Its position lives in
 * two remembered pixel states. A LaunchedEffect seeds them from the caller's offsets, which are
 * ratios of the screen size. The drag handler then moves the states and reports the final position
 * back as ratios when the drag ends, so the caller can persist it and pass it back in.
 * UndoRedoButton draws each icon as a clickable 32dp box that is dimmed when disabled.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun DraggableUndoRedoButtons(
    canUndo: Boolean,
    canRedo: Boolean,
    backgroundColor: Int,
    offsetX: Float,
    offsetY: Float,
    onUndoClick: () -> Unit,
    onRedoClick: () -> Unit,
    onPositionChange: (Float, Float) -> Unit,
    modifier: Modifier = Modifier
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    val spacing = 4.dp
    val horizontalPadding = 12.dp
    val toolbarHeight = 40.dp
    // Two 32dp buttons plus the spacing between them and the horizontal padding
    val componentWidthPx = with(density) { (horizontalPadding * 2 + (32.dp * 2 + spacing)).toPx() }
    val componentHeightPx = with(density) { toolbarHeight.toPx() }
    val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeight = with(density) { configuration.screenHeightDp.dp.toPx() }
    val safeMarginLeft = with(density) { 76.dp.toPx() }
    val statusBarTop = WindowInsets.statusBars.getTop(density)
    // The top margin centres the 40dp toolbar in a 60dp band (50dp in landscape) under the status
    // bar. At density 2 in portrait with a 48px status bar, that is (120 - 80) / 2 + 48 = 68px.
    val safeMarginTop =
        (with(density) { (if (isLandscape) 50.dp else 60.dp).toPx() } - componentHeightPx) / 2f + statusBarTop
    // The bottom margin reserves 8dp plus the same band height, so the pill stops above that band.
    val safeMarginBottom = with(density) { 8.dp.toPx() + (if (isLandscape) 50.dp else 60.dp).toPx() }
    val safeMarginRight = with(density) { 16.dp.toPx() }

    // The initial value only matters for the first frame, because the LaunchedEffect below
    // overwrites both states in pixels whenever the saved offsets or the screen size change.
    val currentOffsetX = remember { mutableStateOf(offsetX) }
    val currentOffsetY = remember { mutableStateOf(offsetY) }

    LaunchedEffect(offsetX, offsetY, screenWidth, screenHeight) {
        val rightEdgeX = screenWidth - safeMarginRight - componentWidthPx
        val minX = safeMarginLeft
        // On a screen too narrow for the margins, maxX is raised to minX + 50 so coerceIn never
        // gets a range with max below min, which would throw. At density 2 on a 1080px-wide
        // screen, rightEdgeX = 1080 - 32 - 184 = 864, so maxX stays 864.
        val maxX = if (rightEdgeX < minX + 50f) minX + 50f else rightEdgeX
        val bottomEdgeY = screenHeight - safeMarginBottom - componentHeightPx
        val minY = safeMarginTop
        val maxY = if (bottomEdgeY < minY + 50f) minY + 50f else bottomEdgeY

        // Saved offsets are ratios of the screen size; (0,0) means nothing was saved yet
        val isValidRatio = offsetX in 0f..1f && offsetY in 0f..1f
        val isFirstUse = offsetX == 0f && offsetY == 0f

        // Without a usable saved position, the pill is placed at the top-right corner of the
        // allowed area.
        if (isFirstUse || !isValidRatio) {
            currentOffsetX.value = rightEdgeX.coerceIn(minX, maxX)
            currentOffsetY.value = minY
            // An out-of-range saved value is reset to (0, 0) through the callback, so the next run
            // treats it as a first use.
            if (!isValidRatio && !isFirstUse) {
                onPositionChange(0f, 0f)
            }
        } else {
            // Ratios are scaled by the current screen size, so a position saved at 0.5 on a
            // 1080px-wide screen restores to x = 540, which is then clamped.
            val restoredX = offsetX * screenWidth
            val restoredY = offsetY * screenHeight

            currentOffsetX.value = restoredX.coerceIn(minX, maxX)
            currentOffsetY.value = restoredY.coerceIn(minY, maxY)
        }
    }

    // The lambda form of offset reads the states during placement, so a drag moves the pill
    // without recomposing the row.
    val dragModifier = modifier
        .offset { IntOffset(currentOffsetX.value.roundToInt(), currentOffsetY.value.roundToInt()) }
        .pointerInput(screenWidth, screenHeight, isLandscape) {
            detectDragGestures(
                onDragEnd = {
                    onPositionChange(currentOffsetX.value / screenWidth, currentOffsetY.value / screenHeight)
                },
                onDrag = { change, dragAmount ->
                    change.consume()

                    val rightEdgeX = screenWidth - safeMarginRight - componentWidthPx
                    val minX = safeMarginLeft
                    val maxX = if (rightEdgeX < minX + 50f) minX + 50f else rightEdgeX
                    val bottomEdgeY = screenHeight - safeMarginBottom - componentHeightPx
                    val minY = safeMarginTop
                    val maxY = if (bottomEdgeY < minY + 50f) minY + 50f else bottomEdgeY

                    val newX = (currentOffsetX.value + dragAmount.x).coerceIn(minX, maxX)
                    val newY = (currentOffsetY.value + dragAmount.y).coerceIn(minY, maxY)
                    currentOffsetX.value = newX
                    currentOffsetY.value = newY
                }
            )
        }

    Box(modifier = dragModifier) {
        Row(
            modifier = Modifier
                .height(toolbarHeight)
                .background(ToolbarBackgroundColor, CircleShape)
                .padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            UndoRedoButton(
                icon = UndoRedoIcon.REVOKE_V3,
                backgroundColor = ToolbarIconColor,
                enabled = canUndo,
                onClick = onUndoClick
            )
            UndoRedoButton(
                icon = UndoRedoIcon.RESUME_V3,
                backgroundColor = ToolbarIconColor,
                enabled = canRedo,
                onClick = onRedoClick
            )
        }
    }
}

@Composable
fun UndoRedoButton(
    icon: UndoRedoIcon,
    backgroundColor: Color,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 32dp size must match the button width assumed in componentWidthPx, or the right-edge
    // clamp will be off.
    Box(
        modifier = modifier
            .size(32.dp)
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = icon.iconResource),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .graphicsLayer(alpha = if (enabled) 1f else 0.3f),
            tint = backgroundColor
        )
    }
}
