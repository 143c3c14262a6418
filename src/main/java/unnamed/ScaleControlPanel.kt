/*
 * Draws a draggable round control that shows the current board zoom as a percentage and turns
 * touches on its three concentric zones into board pans, zoom steps and moves of the panel itself.
 * A single raw pointer loop sorts each press by its distance from the centre. Remembered flags
 * (hasMoved, isDragMode, zone, positionChanged) then decide on Move and Release which action the
 * gesture becomes. Pans are collected in one Matrix and passed to BoardManager in batches, and
 * zoom changes go through BoardManager.setZoom followed by two DoodleEvent posts. The panel's
 * position is kept as fractions of the screen size that the caller stores and passes back in, and
 * clampBubbleOffset keeps every computed position inside the allowed area.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Matrix
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * positionX and positionY are fractions of the screen width and height, with both zero meaning no
 * saved position. onPositionChange receives new fractions after the panel is dragged, or 0,0 when
 * the passed values were out of range. initialScale is the zoom restored by a long press on the
 * centre.
 */
@Composable
fun ScaleControlPanel(
    modifier: Modifier = Modifier,
    initialScale: Float = 1f,
    positionX: Float = 0f,
    positionY: Float = 0f,
    onPositionChange: (Float, Float) -> Unit = { _, _ -> },
    color: Int = -16777216
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Screen size in pixels scales the saved fractions, bounds the drag area and gives the centre
    // point for every setZoom call.
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    // These sizes must match the 120.dp and 40.dp given to the Boxes below, or the touch zones
    // will not line up with what is drawn.
    val panelSize = with(density) { 120.dp.toPx() }
    val ringSize = with(density) { 80.dp.toPx() }
    val centerSize = with(density) { 40.dp.toPx() }
    val outerRadius = panelSize / 2f
    val middleRadius = ringSize / 2f
    val innerRadius = centerSize / 2f

    // Bounds the panel may be dragged within
    val minX = with(density) { 80.dp.toPx() }
    // The top bound sits 8dp below the status bar inset plus 60dp in portrait or 50dp in
    // landscape; minX keeps the panel 80dp from the left edge.
    val statusBarTop = WindowInsets.statusBars.getTop(density)
    val topOffset = with(density) { (if (isLandscape) 50 else 60).dp.toPx() } + statusBarTop
    val minY = with(density) { 8.dp.toPx() } + topOffset
    val bottomMargin = with(density) { 68.dp.toPx() }
    val rightMargin = with(density) { 16.dp.toPx() }

    // The default spot is the bottom right corner: screen size minus the panel and the right or
    // bottom margin, never less than the minimum bounds.
    val safeWidth = screenWidthPx - panelSize - rightMargin
    val safeHeight = screenHeightPx - panelSize - bottomMargin
    val defaultOffset = Offset(safeWidth.coerceAtLeast(minX), safeHeight.coerceAtLeast(minY))

    // Pixel offset of the panel's top left corner; it starts at the default and is replaced once
    // the restore effect runs.
    var panelOffset by remember { mutableStateOf(defaultOffset) }

    // Restores the saved relative position; out-of-range values are reset
    LaunchedEffect(positionX, positionY, screenWidthPx, screenHeightPx) {
        // A stored value counts only if both fractions lie in 0..1. Example: 0.5, 0.25 on a 1080
        // by 2400 pixel screen gives 540, 600 before clamping. The screen size is an effect key,
        // so a rotation recomputes the offset from the same fractions.
        val inRange = positionX in 0f..1f && positionY in 0f..1f
        val isUnset = positionX == 0f && positionY == 0f
        panelOffset = if (isUnset || !inRange) {
            // Both zero means nothing was saved, so the default is used silently; any other
            // out-of-range pair is reported back as 0,0.
            if (!inRange && !isUnset) {
                onPositionChange(0f, 0f)
            }
            defaultOffset
        } else {
            clampBubbleOffset(
                Offset(positionX * screenWidthPx, positionY * screenHeightPx),
                panelSize,
                screenWidthPx,
                screenHeightPx,
                minX,
                minY,
                bottomMargin,
                rightMargin
            )
        }
    }

    // A copy of the board scale refreshed by the polling loop; it feeds both the label and the tap
    // step tables.
    var currentZoom by remember { mutableStateOf(1f) }
    // Time of the last single tap in milliseconds; 0 means no tap is waiting for a second one.
    var lastTapTime by remember { mutableStateOf(0L) }
    // Pending 500ms timer that turns a still press into drag mode; it is cancelled on movement
    // past the slop and on release.
    var longPressJob by remember { mutableStateOf<Job?>(null) }
    var isDragMode by remember { mutableStateOf(false) }
    // Becomes true once the pointer is more than 8 pixels from where it went down; until then the
    // gesture can still be a tap or a long press.
    var hasMoved by remember { mutableStateOf(false) }
    var zone by remember { mutableStateOf(ZoneLevel.OUTSIDE) }
    var pressPosition by remember { mutableStateOf(Offset.Zero) }
    var isPanning by remember { mutableStateOf(false) }
    // Marks that this gesture moved the panel, so Release reports the new position once.
    var positionChanged by remember { mutableStateOf(false) }
    // Collects pan translations between batched sends; it is reset after each send, so each batch
    // holds only the movement since the last one.
    val matrix = remember { Matrix() }
    var lastMatrixUpdateTime by remember { mutableStateOf(0L) }
    var dragSpeed by remember { mutableStateOf(0f) }
    // Drives the press animation and the zone highlights drawn below.
    var isPressed by remember { mutableStateOf(false) }

    // Shrinks the panel to 95% while pressed, with a bouncy spring.
    val animatedScale by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f,
        animationSpec = spring(dampingRatio = 0.6f),
        label = "scale_animation"
    )

    val coroutineScope = rememberCoroutineScope()

    val ringColor = Color(0xFF353033)
    val textColor = Color.White
    val centerColor = Color(0xDD353033)

    // Keeps the displayed zoom in sync with the board
    LaunchedEffect(Unit) {
        while (true) {
            // The label and the step choices can lag the board by up to 100ms; a missing board
            // reads as 1.
            currentZoom = BoardManager.getInstance().currentBoard?.scale ?: 1f
            delay(100L)
        }
    }

    // pointerInput restarts only when the screen size or orientation changes; the gesture values
    // it reads live in remembered state, so they stay current inside the loop.
    Box(
        modifier = modifier
            .offset(
                x = with(density) { panelOffset.x.toDp() },
                y = with(density) { panelOffset.y.toDp() }
            )
            .size(120.dp)
            .scale(animatedScale)
            .pointerInput(screenWidthPx, screenHeightPx, isLandscape) {
                awaitPointerEventScope {
                    while (true) {
                        // Only the first pointer of each event is used, so extra fingers do not
                        // start separate gestures.
                        val event = awaitPointerEvent()
                        when (event.type) {
                            PointerEventType.Press -> {
                                val change = event.changes.firstOrNull()
                                if (change != null) {
                                    // Every press starts a fresh gesture by clearing the flags
                                    // left by the last one.
                                    isPressed = true
                                    hasMoved = false
                                    isDragMode = false
                                    isPanning = false
                                    positionChanged = false
                                    val position = change.position
                                    pressPosition = position

                                    // Zones are measured from the panel centre
                                    val center = Offset(panelSize / 2f, panelSize / 2f)
                                    val dx = position.x - center.x
                                    // Example: a touch 25dp from the centre is past the 20dp inner
                                    // radius but inside the 40dp ring radius, so it is
                                    // MIDDLE_RING. The square's corners lie beyond 60dp and count
                                    // as OUTSIDE.
                                    val distance = sqrt(dx.pow(2) + (position.y - center.y).pow(2))
                                    zone = when {
                                        distance <= innerRadius -> ZoneLevel.INNER_CIRCLE
                                        distance <= middleRadius -> ZoneLevel.MIDDLE_RING
                                        distance <= outerRadius -> ZoneLevel.OUTER_RING
                                        else -> ZoneLevel.OUTSIDE
                                    }
                                    // Corner presses get no long-press timer, so they can never
                                    // move the panel or count as a tap.
                                    if (zone != ZoneLevel.OUTSIDE) {
                                        longPressJob?.cancel()
                                        // Holding still switches to moving the panel itself
                                        longPressJob = coroutineScope.launch {
                                            delay(500L)
                                            // hasMoved is read when the timer fires, so moving
                                            // past 8px at any point before then prevents drag
                                            // mode.
                                            if (!hasMoved) {
                                                isDragMode = true
                                            }
                                        }
                                    }
                                    change.consume()
                                }
                            }

                            PointerEventType.Move -> {
                                val change = event.changes.firstOrNull()
                                if (change != null) {
                                    // delta is the step since the previous event and moves the
                                    // panel or the board; fromPress is the total distance checked
                                    // against the 8 pixel slop.
                                    val delta = change.position - change.previousPosition
                                    val fromPress = change.position - pressPosition
                                    val moved = sqrt(fromPress.x.pow(2) + fromPress.y.pow(2))
                                    // The slop is crossed only once per gesture; from then on
                                    // every move is handled, and the timer is stopped so drag mode
                                    // cannot begin mid-drag.
                                    if (!hasMoved && moved > 8f) {
                                        hasMoved = true
                                        longPressJob?.cancel()
                                    }
                                    if (hasMoved) {
                                        if (isDragMode) {
                                            // In drag mode the panel follows the finger one delta
                                            // at a time, clamped to the allowed area on each step.
                                            panelOffset = clampBubbleOffset(
                                                panelOffset + delta,
                                                panelSize,
                                                screenWidthPx,
                                                screenHeightPx,
                                                minX,
                                                minY,
                                                bottomMargin,
                                                rightMargin
                                            )
                                            positionChanged = true
                                        } else if (zone == ZoneLevel.MIDDLE_RING || zone == ZoneLevel.OUTER_RING) {
                                            // Speed is the pixel length of this one step. Example:
                                            // a delta of 6, 8 gives speed 10, which falls in the
                                            // below-15 band, so the board moves by 12, 16.
                                            dragSpeed = sqrt(delta.x.pow(2) + delta.y.pow(2))
                                            // Faster drags pan the board further
                                            val multiplier = when {
                                                dragSpeed < 5f -> 1f
                                                dragSpeed < 10f -> 1.5f
                                                dragSpeed < 15f -> 2f
                                                else -> 2.6f
                                            }
                                            val scaledDelta = Offset(delta.x * multiplier, delta.y * multiplier)
                                            matrix.postTranslate(scaledDelta.x, scaledDelta.y)
                                            val now = System.currentTimeMillis()
                                            // Translations pile up in the matrix and are sent at
                                            // most once per 60ms, with false as the second
                                            // argument, then the matrix is cleared.
                                            if (now - lastMatrixUpdateTime > 60L) {
                                                BoardManager.getInstance().applyMatrix(matrix, false)
                                                lastMatrixUpdateTime = now
                                                matrix.reset()
                                            }
                                            isPanning = true
                                        }
                                        // Moves past the slop are consumed in every zone,
                                        // including inner-circle drags that cause no action.
                                        change.consume()
                                    }
                                }
                            }

                            PointerEventType.Release -> {
                                val change = event.changes.firstOrNull()
                                if (change != null) {
                                    // Cancelling here means a press released within 500ms never
                                    // enters drag mode.
                                    longPressJob?.cancel()
                                    isPressed = false
                                    if (isPanning) {
                                        // A non-identity matrix still holds movement from the last
                                        // 60ms that was not yet sent, so it is flushed with true
                                        // as the second argument.
                                        if (!matrix.isIdentity) {
                                            BoardManager.getInstance().applyMatrix(matrix, true)
                                            matrix.reset()
                                        } else {
                                            val board = BoardManager.getInstance().currentBoard
                                            if (board != null) {
                                                board.offsetX += 0f
                                                board.offsetY += 0f
                                                board.updateTransform()
                                            }
                                        }
                                        isPanning = false
                                    }
                                    // Copied before the flag is cleared, so the zoom reset below
                                    // can tell a long press that moved the panel from one that did
                                    // not.
                                    val wasRepositioned = positionChanged
                                    if (positionChanged) {
                                        // Reported as fractions of the screen, the inverse of the
                                        // restore effect. Example: an x of 540 on a 1080 pixel
                                        // wide screen is reported as 0.5.
                                        onPositionChange(
                                            panelOffset.x / screenWidthPx,
                                            panelOffset.y / screenHeightPx
                                        )
                                        positionChanged = false
                                    }
                                    // A long press on the centre that is released without moving
                                    // the panel restores initialScale around the screen centre.
                                    if (isDragMode && !wasRepositioned && zone == ZoneLevel.INNER_CIRCLE) {
                                        BoardManager.getInstance().setZoom(
                                            initialScale,
                                            screenWidthPx / 2f,
                                            screenHeightPx / 2f
                                        )
                                        // Reported as a pinch is, which keeps the panel shown a while.
                                        DoodleEvent.post(DoodleEvent(21, initialScale))
                                        DoodleEvent.post(DoodleEvent(22, initialScale))
                                    }
                                    // A tap is a centre press released within 500ms and within 8px
                                    // of where it went down.
                                    if (!hasMoved && !isDragMode && zone == ZoneLevel.INNER_CIRCLE) {
                                        val now = System.currentTimeMillis()
                                        if (now - lastTapTime < 300L) {
                                            // Double tap steps the zoom down
                                            val target = when {
                                                // Example: at 1.0 the above-0.95 test matches first
                                                // and the zoom drops to 0.6; at 0.55 or below no
                                                // test matches and the zoom returns to 1.0.
                                                currentZoom > 2.45f -> 2.0f
                                                currentZoom > 1.95f -> 1.5f
                                                currentZoom > 1.45f -> 1.0f
                                                currentZoom > 0.95f -> 0.6f
                                                currentZoom > 0.55f -> 0.3f
                                                else -> 1.0f
                                            }
                                            BoardManager.getInstance().setZoom(
                                                target,
                                                screenWidthPx / 2f,
                                                screenHeightPx / 2f
                                            )
                                            DoodleEvent.post(DoodleEvent(21, target))
                                            DoodleEvent.post(DoodleEvent(22, target))
                                            // Clearing it makes the waiting single-tap job skip
                                            // and stops a third quick tap from counting as another
                                            // double tap.
                                            lastTapTime = 0L
                                        } else {
                                            lastTapTime = now
                                            // Single tap steps the zoom up unless a second tap follows
                                            coroutineScope.launch {
                                                delay(300L)
                                                // Runs only if no later tap replaced the stored time
                                                // within the 300ms.
                                                if (lastTapTime == now) {
                                                    val target = when {
                                                        // Example: at 1.0 the below-1.45 test matches and
                                                        // the zoom goes to 1.5; at 2.95 or above it wraps
                                                        // back to 1.0.
                                                        currentZoom < 0.55f -> 0.6f
                                                        currentZoom < 0.95f -> 1.0f
                                                        currentZoom < 1.45f -> 1.5f
                                                        currentZoom < 1.95f -> 2.0f
                                                        currentZoom < 2.45f -> 2.6f
                                                        currentZoom < 2.95f -> 3.0f
                                                        else -> 1.0f
                                                    }
                                                    BoardManager.getInstance().setZoom(
                                                        target,
                                                        screenWidthPx / 2f,
                                                        screenHeightPx / 2f
                                                    )
                                                    DoodleEvent.post(DoodleEvent(21, target))
                                                    DoodleEvent.post(DoodleEvent(22, target))
                                                }
                                            }
                                        }
                                    }
                                    // Only the flags that affect highlighting and the next gesture
                                    // are cleared here; the press handler resets the rest.
                                    hasMoved = false
                                    isDragMode = false
                                    zone = ZoneLevel.OUTSIDE
                                    change.consume()
                                }
                            }

                            else -> { }
                        }
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The outer circle is invisible unless the press is on the outer ring; the middle ring is
        // always faintly drawn and darkens for presses on either ring.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawCircle(
                color = ringColor.copy(
                    alpha = if (isPressed && zone == ZoneLevel.OUTER_RING) 0.15f else 0f
                ),
                radius = outerRadius
            )
            drawCircle(
                color = ringColor.copy(
                    alpha = if (isPressed && (zone == ZoneLevel.MIDDLE_RING || zone == ZoneLevel.OUTER_RING)) 0.35f else 0.25f
                ),
                radius = middleRadius
            )
        }

        // The centre button gains a deeper shadow and a slightly stronger fill while it is
        // pressed.
        Box(
            modifier = Modifier
                .size(40.dp)
                .shadow(
                    elevation = if (isPressed && zone == ZoneLevel.INNER_CIRCLE) 8.dp else 4.dp,
                    shape = CircleShape
                )
                .background(
                    color = centerColor.copy(
                        alpha = if (isPressed && zone == ZoneLevel.INNER_CIRCLE) 0.95f else 0.9f
                    ),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The percentage is truncated, so a scale of 1.499 shows as 149%.
            Text(
                text = "${(currentZoom * 100).toInt()}%",
                color = textColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Clamps a top-left panel position to lie between minX and the right edge less its margin and the
 * panel, and between minY and the bottom edge less its margin and the panel.
 */
fun clampBubbleOffset(
    position: Offset,
    panelSize: Float,
    screenWidth: Float,
    screenHeight: Float,
    minX: Float,
    minY: Float,
    bottomMargin: Float,
    rightMargin: Float
): Offset {
    // Each maximum is raised to at least 50 pixels above its minimum, so coerceIn never gets an
    // empty range, which would throw. On a screen too small for the panel, this lets the panel run
    // past the margin. Example: width 400, right margin 48, panel 360 and minX 240 give a raw
    // maximum of -8, which is raised to 290.
    val maxX = (screenWidth - rightMargin - panelSize).coerceAtLeast(minX + 50f)
    val maxY = (screenHeight - bottomMargin - panelSize).coerceAtLeast(50f + minY)
    return Offset(position.x.coerceIn(minX, maxX), position.y.coerceIn(minY, maxY))
}
