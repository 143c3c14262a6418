/*
 * Shows a hue and brightness spectrum that the user taps or drags to pick a fully saturated color.
 * SpectrumColorPicker measures its canvas, builds a spectrum bitmap for that size, and places a
 * marker where positionFromColor maps the incoming color. Taps and drags go through selectColorAt,
 * which clamps the point, moves the marker and reports the color under it through onColorSelected.
 * Size and marker position live in remembered state, so a new size rebuilds the bitmap and
 * restarts the gesture handlers.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import android.graphics.Color as AndroidColor

@Composable
fun SpectrumColorPicker(
    color: Color,
    onColorSelected: (Color) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Stays at Size.Zero until the first layout callback; everything that depends on size is
    // skipped while it is zero.
    val sizeState = remember { mutableStateOf(Size.Zero) }
    // Rebuilt whenever the caller's color or the measured size changes, so an outside color change
    // moves the marker; gestures overwrite it in between.
    val positionState = remember(color, sizeState.value) {
        mutableStateOf(
            if (sizeState.value != Size.Zero) positionFromColor(color, sizeState.value) else Offset.Zero
        )
    }
    val image = remember(sizeState.value) {
        if (sizeState.value != Size.Zero) {
            val width = sizeState.value.width.toInt()
            val height = sizeState.value.height.toInt()
            // The spectrum is rendered at half size (at least 200 px) and scaled up afterwards
            val bitmapWidth = (width / 2).coerceAtLeast(200)
            // For example, a 300 x 1000 px canvas gives a 200 x 500 bitmap, later scaled back to
            // 300 x 1000.
            val bitmapHeight = (height / 2).coerceAtLeast(200)
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            val pixels = IntArray(bitmapWidth * bitmapHeight)
            // Hue is spread over the columns, so the last column is just under 360 degrees; 200
            // columns give 1.8 degrees each.
            val hueStep = 360f / bitmapWidth
            val valueStep = 1f / bitmapHeight
            var index = 0
            // Hue grows along x, brightness falls along y
            for (y in 0 until bitmapHeight) {
                // Row 0 has full brightness and the last row stays just above zero, so no row is
                // fully black.
                val value = 1f - y * valueStep
                for (x in 0 until bitmapWidth) {
                    pixels[index++] = AndroidColor.HSVToColor(floatArrayOf(x * hueStep, 1f, value))
                }
            }
            // The stride equals bitmapWidth because the pixels were filled row by row with no
            // padding.
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
            // A 200 x 200 canvas needs no scaling; otherwise the source is recycled once the
            // scaled copy exists, leaving one bitmap.
            val scaled = if (width != bitmapWidth || height != bitmapHeight) {
                Bitmap.createScaledBitmap(bitmap, width, height, true)?.also { bitmap.recycle() }
            } else {
                null
            }
            (scaled ?: bitmap).asImageBitmap()
        } else {
            null
        }
    }
    // Keyed on the image, so a size change recycles the previous bitmap, and the last one is
    // recycled when the picker leaves composition.
    DisposableEffect(image) {
        onDispose { image?.asAndroidBitmap()?.recycle() }
    }
    Box(modifier = modifier.padding(16.dp)) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .onGloballyPositioned { layoutCoordinates ->
                    val size = layoutCoordinates.size.toSize()
                    // Writing state only on a real change avoids recomposing on every layout pass.
                    if (sizeState.value != size) {
                        sizeState.value = size
                        // The marker is placed for the new size at once rather than waiting for
                        // the keyed remember to rerun.
                        positionState.value =
                            if (size != Size.Zero) positionFromColor(color, size) else Offset.Zero
                    }
                }
                .pointerInput(sizeState.value) {
                    // Keyed on the size, so the gesture handler restarts with the current size;
                    // consuming each change keeps parents from handling the same drag.
                    detectDragGestures { change, _ ->
                        change.consume()
                        selectColorAt(
                            change.position,
                            sizeState.value,
                            { positionState.value = it },
                            onColorSelected
                        )
                    }
                }
                .pointerInput(sizeState.value) {
                    detectTapGestures(onTap = { offset ->
                        selectColorAt(offset, sizeState.value, { positionState.value = it }, onColorSelected)
                    })
                }
        ) {
            // Null before the first measurement, so the canvas stays empty until then.
            if (image != null) {
                drawImage(image)
            }
        }
        if (sizeState.value != Size.Zero) {
            val density = LocalDensity.current
            // Converted once per density so the offset lambda can center the marker in pixels.
            val indicatorSizePx = remember(density) { with(density) { 24.dp.toPx() } }
            Canvas(
                modifier = Modifier
                    .offset {
                        // For example, 24 dp at density 2 is 48 px, so a position of (100, 50)
                        // puts the marker's corner at (76, 26).
                        val half = indicatorSizePx / 2
                        IntOffset(
                            (positionState.value.x - half).toInt(),
                            (positionState.value.y - half).toInt()
                        )
                    }
                    .size(24.dp),
                onDraw = CanvasIndicatorDrawer
            )
        }
    }
}

/**
 * Maps hue to x and darkness, one minus the HSV value, to y, ignoring saturation. Pure red on a
 * 400 x 200 canvas gives (0, 0); hue 180 at value 0.5 gives (200, 100). A non-positive side gives
 * Offset.Zero.
 */
fun positionFromColor(color: Color, size: Size): Offset {
    return if (!(size.width <= 0f) && !(size.height <= 0f)) {
        val hsv = FloatArray(3)
        AndroidColor.colorToHSV(color.toArgb(), hsv)
        val hue = (hsv[0] / 360f).coerceIn(0f, 1f)
        val x = (size.width * hue).coerceIn(0f, size.width)
        val darkness = (1f - hsv[2]).coerceIn(0f, 1f)
        Offset(x, (size.height * darkness).coerceIn(0f, size.height))
    } else {
        Offset.Zero
    }
}

/**
 * A point dragged past an edge is held at that edge. For example, (200, 50) on a 400 x 200 canvas
 * gives hue 180 and value 0.75.
 */
fun selectColorAt(
    position: Offset,
    size: Size,
    onPositionChanged: (Offset) -> Unit,
    onColorSelected: (Color) -> Unit,
) {
    val clamped = Offset(position.x.coerceIn(0f, size.width), position.y.coerceIn(0f, size.height))
    // The marker moves before the color is reported.
    onPositionChanged(clamped)
    val selected = Color(
        AndroidColor.HSVToColor(
            floatArrayOf(
                (clamped.x / size.width * 360f).coerceIn(0f, 360f),
                1f,
                (1f - clamped.y / size.height).coerceIn(0f, 1f)
            )
        )
    )
    onColorSelected(selected)
}
