/*
 * Renders a material3 Surface from arguments with colours packed into Longs, elevations as dp
 * floats, untyped content and a defaults bit mask. The Int variant converts the tonal elevation to
 * Float and hands everything to surface. That function builds the real Surface inside a composable
 * lambda and runs it with the caller's composer.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surfaces {
    /** [surface] with the tonal elevation given in whole dp. */
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Int,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = surface(modifier, shape, color, contentColor, tonalElevation.toFloat(), shadowElevation, border, content, composer, changed, defaults)

    /**
     * material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content);
     * bit i of [defaults] gives the i-th argument its default.
     */
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) {
        // A clear bit means the caller supplied the argument. For example, defaults = 4 sets bit
        // 2, so the passed colour is ignored and the theme's surface colour is used, while other
        // arguments are still honoured. A modifier or shape that is marked as given but null still
        // falls back to Modifier or RectangleShape.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body = content as @Composable () -> Unit
        // The default content colour is derived from the background actually chosen, so it follows
        // a custom colour or the theme surface, whichever is used.
        val surface: @Composable () -> Unit = {
            val background = if (given(2)) Color(color.toULong()) else androidx.compose.material3.MaterialTheme.colorScheme.surface
            Surface(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else RectangleShape,
                color = background,
                contentColor = if (given(3)) Color(contentColor.toULong()) else contentColorFor(background),
                tonalElevation = if (given(4)) tonalElevation.dp else 0.dp,
                shadowElevation = if (given(5)) shadowElevation.dp else 0.dp,
                border = if (given(6)) border else null,
                content = body
            )
        }
        (surface as (Composer, Int) -> Unit)(composer, 0)
    }
}
