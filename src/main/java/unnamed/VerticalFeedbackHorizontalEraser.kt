package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The guide's marker [index] (1, 2 or 3), [size] dp across. Its art is missing: a placeholder dot,
 * one colour per marker.
 */
@Suppress("UNCHECKED_CAST")
fun VerticalFeedbackHorizontalEraser(index: Int, modifier: Modifier, size: Float, composer: Composer, changed: Int, defaults: Int) {
    val color = when (index) {
        1 -> Color(0xFFE53935)
        2 -> Color(0xFF1E88E5)
        else -> Color(0xFF43A047)
    }
    val marker: @Composable () -> Unit = { Box(modifier.size(size.dp).background(color, CircleShape)) }
    (marker as (Composer, Int) -> Unit).invoke(composer, 0)
}
