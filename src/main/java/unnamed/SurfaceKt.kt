/*
 * Surface composables. Each one adds its elevation to the LocalAbsoluteElevation it inherits,
 * provides that total and the content color to its content, and draws shadow, border, fill and
 * clip through one background modifier. ClickableSurface also makes the box hoverable, focusable
 * and clickable through one shared interaction source, with no indication. applyElevationOverlay
 * tints only the theme's surface color, by the absolute elevation.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Elevation summed over nested surfaces; 0.dp where there is no surface above.
 */
val LocalAbsoluteElevation = staticCompositionLocalOf { 0.dp }

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    elevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) {

    // A 2.dp surface inside a 4.dp one gets 6.dp, which is used for its own tint and is passed
    // down to its children.
    val absoluteElevation = LocalAbsoluteElevation.current + elevation

    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteElevation provides absoluteElevation
    ) {
        // propagateMinConstraints passes the box's minimum size on to the content, so a single
        // child fills a surface that is given a fixed size.
        Box(
            modifier = modifier
                .background(
                    shape = shape,
                    color = applyElevationOverlay(color, absoluteElevation),
                    border = border,
                    elevation = shadowElevation
                ),
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}

@Composable
fun ClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    elevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) {
    // Same rule as Surface: nested elevations add up.
    val absoluteElevation = LocalAbsoluteElevation.current + elevation

    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteElevation provides absoluteElevation
    ) {
        // The hover, focus and click modifiers share interactionSource, so their interactions are
        // read from one place; indication null draws no press feedback.
        Box(
            modifier = modifier
                .background(
                    shape = shape,
                    color = applyElevationOverlay(color, absoluteElevation),
                    border = border,
                    elevation = shadowElevation,
                )
                .hoverable(interactionSource, enabled)
                .focusable(enabled, interactionSource)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = onClick
                ),
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}

/**
 * The shadow uses clip = false so the shape does not cut it off; the final clip cuts the content
 * to the shape.
 */
fun Modifier.background(
    shape: Shape,
    color: Color,
    border: BorderStroke?,
    elevation: Dp
): Modifier = this
    .shadow(elevation, shape, clip = false)
    .then(if (border != null) Modifier.border(border.width, border.brush, shape) else Modifier)
    .background(color, shape)
    .clip(shape)

// 表面色按高度叠加色调，其他颜色保持不变
@Composable
fun applyElevationOverlay(
    color: Color,
    elevation: Dp
): Color {
    // Only an exact match with colorScheme.surface is tinted, so the same color with a changed
    // alpha comes back unchanged.
    return if (color == MaterialTheme.colorScheme.surface) {
        MaterialTheme.colorScheme.surfaceColorAtElevation(elevation)
    } else {
        color
    }
}
