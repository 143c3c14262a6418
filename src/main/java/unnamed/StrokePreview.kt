package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A sample wave drawn at the pen's width (in pixels, at most the preview's height) and colour; the
 * eraser's sample is gray.
 */
@Composable
fun StrokePreview(penSize: Float, isEraser: Boolean, color: Int, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        val width = penSize.coerceIn(1f, size.height)
        val amplitude = (size.height - width) / 2f
        val middle = size.height / 2f
        val path = Path().apply {
            moveTo(width / 2f, middle)
            cubicTo(
                size.width / 3f, middle - amplitude * 2f,
                size.width * 2f / 3f, middle + amplitude * 2f,
                size.width - width / 2f, middle
            )
        }
        drawPath(
            path = path,
            color = if (isEraser) Color.Gray else Color(color),
            style = Stroke(width = width, cap = StrokeCap.Round)
        )
    }
}
