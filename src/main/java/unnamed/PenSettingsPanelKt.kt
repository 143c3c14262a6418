/*
 * Builds a pen settings UI in Jetpack Compose: an animated side card whose body comes from
 * PenSettingsContent, plus opacity, color, pen size and preview sections. None of the sections
 * keeps state of its own. Each takes current values as parameters and reports changes only through
 * its callbacks, so sliders and selection move only when the caller recomposes with the new
 * values. The opacity and size sections stack a Slider with transparent tracks over a Canvas bar.
 * They share a dark-theme test on the theme background, which PenPreview also uses to pick its
 * backdrop.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Circular button with a plus icon, the same 28 dp size as ColorButton so it lines up in the color
 * row.
 */
@Composable
fun AddColorButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(28.dp)
            .clip(CircleShape)
            .background(Color(0xFFE8E4F3))
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "添加颜色",
            modifier = Modifier.size(18.dp),
            tint = Color(0xFF9C88C4)
        )
    }
}

/**
 * Round color swatch. The selected swatch gets a 3 dp primary-colored ring, and others get a
 * zero-width transparent border.
 */
@Composable
fun ColorButton(
    color: Color,
    selected: Boolean,
    onTap: () -> Unit,
    onLongPress: () -> Unit = {}
) {
    val borderColor = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
    val borderWidth = if (selected) 3.dp else 0.dp
    // The pointerInput keys restart the gesture detector when the color or either callback
    // changes, so the lambdas it runs are never stale ones from an earlier composition.
    Box(
        modifier = Modifier
            .size(28.dp)
            .background(color, CircleShape)
            .clip(CircleShape)
            .background(color)
            .border(borderWidth, borderColor, CircleShape)
            .pointerInput(color, onTap, onLongPress) {
                // The onLongPress callback is run on a double tap here, not on a long press, so in
                // ColorSection a double tap is what opens color editing.
                detectTapGestures(
                    onDoubleTap = { onLongPress() },
                    onTap = { onTap() }
                )
            }
    )
}

/**
 * Shows the card only while state.penSettings.isVisible is true, and forwards the whole state and
 * the event sink unchanged to PenSettingsContent.
 */
@Composable
fun PenSettingsPanel(
    state: PenSettingsUiState,
    onEvent: (PenSettingsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Enter slides in from the left by the panel's full width over 300 ms while fading in. Exit
    // slides back left over a faster 150 ms.
    AnimatedVisibility(
        visible = state.penSettings.isVisible,
        enter = slideInHorizontally(
            animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
            initialOffsetX = { -it }
        ) + fadeIn(),
        exit = slideOutHorizontally(
            animationSpec = tween(durationMillis = 150, easing = FastOutLinearInEasing),
            targetOffsetX = { -it }
        ) + fadeOut()
    ) {
        // The shadow comes only from the modifier, drawn without clipping, and the card's own
        // elevation is 0 dp so the two do not stack. The surface is 90% opaque.
        Card(
            modifier = modifier
                .wrapContentWidth()
                .shadow(8.dp, RoundedCornerShape(12.dp), clip = false),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            PenSettingsContent(state = state, onEvent = onEvent)
        }
    }
}

/**
 * The alpha is an Int in 0..255. The slider works in floats, and toInt truncates, so 254.9 reports
 * 254.
 */
@Composable
fun OpacitySection(alpha: Int, color: Int, onAlphaChange: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "透明度",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            // Shows alpha as a percentage with one decimal, for example 128 → 128 / 255 × 100 =
            // 50.2%. String.format uses the default locale, so the decimal separator can differ.
            Text(
                text = String.format("%.1f%%", alpha.toFloat() / 255f * 100),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            val themeBackground = MaterialTheme.colorScheme.background
            // The theme counts as dark when the average RGB of its background is below half.
            val isDark = (themeBackground.red + themeBackground.green + themeBackground.blue) / 3f < 0.5f
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .align(Alignment.Center)
                    .border(
                        width = if (isDark) 0.dp else 1.dp,
                        color = if (isDark) Color.Transparent else Color.Black.copy(alpha = 0.2f),
                        shape = RoundedCornerShape(6.dp)
                    )
            ) {
                // The bar fades from the fully transparent pen color to the fully opaque one,
                // independent of the current alpha, so the thumb position matches the opacity
                // drawn under it.
                drawRoundRect(
                    brush = Brush.horizontalGradient(listOf(Color(color).copy(alpha = 0f), Color(color))),
                    cornerRadius = CornerRadius(6.dp.toPx())
                )
            }
            // The slider lies over the preview bar, so its own tracks are transparent.
            Slider(
                value = alpha.toFloat(),
                onValueChange = { onAlphaChange(it.toInt()) },
                valueRange = 0f..255f,
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.Transparent,
                    inactiveTrackColor = Color.Transparent
                )
            )
        }
    }
}

/**
 * Colors are ARGB ints. Tapping reports the color value, while editing reports the list index, so
 * the caller must resolve edits by position.
 */
@Composable
fun ColorSection(
    selectedColor: Int,
    colors: List<Int>,
    onColorSelected: (Int) -> Unit,
    onEditColor: (Int) -> Unit,
    onAddColor: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = "颜色",
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each swatch is keyed by its color value. Selection also compares values, so if the
            // list holds the same color twice, both swatches show as selected.
            colors.forEachIndexed { index, value ->
                key(value) {
                    ColorButton(
                        color = Color(value),
                        selected = selectedColor == value,
                        onTap = { onColorSelected(value) },
                        onLongPress = { onEditColor(index) },
                    )
                }
            }
            // The add button always sits after the last swatch, whether or not the list is empty.
            AddColorButton(onClick = onAddColor)
        }
    }
}

/**
 * penSize runs from 2 to 54, the slider's range, and is reported as a raw float.
 */
@Composable
fun PenSizeSection(penSize: Float, onPenSizeChange: (Float) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Worked examples of the 1..10 display scale: 2 → 1.0, 28 → 26 / 52 × 9 + 1 = 5.5, 54
            // → 10.0.
            Text(
                text = "粗细",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            // Shows the 2..54 pen width on a 1..10 scale.
            Text(
                text = String.format("%.1f", (penSize - 2f) / 52f * 9f + 1f),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            val themeBackground = MaterialTheme.colorScheme.background
            // Same dark test as the opacity bar. A light theme with, say, a white background
            // averages 1.0 and gets the faint black outline, while a dark one gets none.
            val isDark = (themeBackground.red + themeBackground.green + themeBackground.blue) / 3f < 0.5f
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .align(Alignment.Center)
                    .border(
                        width = if (isDark) 0.dp else 1.dp,
                        color = if (isDark) Color.Transparent else Color.Black.copy(alpha = 0.2f),
                        shape = RoundedCornerShape(6.dp)
                    )
            ) {
                // Draws a wedge from a point at the left middle out to the full bar height at the
                // right edge, showing the width growing as the slider moves right.
                val path = Path().apply {
                    moveTo(0f, size.height / 2f)
                    lineTo(size.width, 0f)
                    lineTo(size.width, size.height)
                    close()
                }
                drawPath(path = path, color = Color.Gray)
            }
            Slider(
                value = penSize,
                onValueChange = onPenSizeChange,
                valueRange = 2f..54f,
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.Transparent,
                    inactiveTrackColor = Color.Transparent
                )
            )
        }
    }
}

/**
 * Shows a sample stroke on a 60 dp backdrop with the chosen size, color and opacity.
 */
@Composable
fun PenPreview(penSize: Float, color: Int, alpha: Int, isEraser: Boolean) {
    val themeBackground = MaterialTheme.colorScheme.background
    val isDark = (themeBackground.red + themeBackground.green + themeBackground.blue) / 3f < 0.5f
    // The backdrop is near-black on dark themes and light gray otherwise, so both light and dark
    // strokes stay visible.
    val previewBackground = if (isDark) Color(0xFF1A1D23) else Color(0xFFE8E8E8)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(previewBackground),
        contentAlignment = Alignment.Center
    ) {
        // The alpha replaces whatever alpha the color int already carries, for example 128 →
        // 0.502. The result is repacked as an ARGB int for StrokePreview in a fixed 160 × 32 dp
        // area.
        StrokePreview(
            penSize,
            isEraser,
            Color(color).copy(alpha = alpha / 255f).toArgb(),
            Modifier.size(160.dp, 32.dp)
        )
    }
}
