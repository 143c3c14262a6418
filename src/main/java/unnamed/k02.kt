/*
 * Draws an indeterminate Material3 CircularProgressIndicator. A bitmask picks which of modifier,
 * colour and stroke width fall back to a bare Modifier or ProgressIndicatorDefaults. The colour
 * arrives as a raw Long, the width as dp in a Float or Int.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object k02 {
    /** Indeterminate material3 CircularProgressIndicator(modifier, color, strokeWidth); defaults bits 0, 1, 2. */
    fun a(strokeWidth: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        // Example: defaults 6 keeps the given modifier but uses circularColor and
        // CircularStrokeWidth. A null modifier becomes Modifier even with bit 0 clear.
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
                color = if (defaults and 2 == 0) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (defaults and 4 == 0) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    fun a(strokeWidth: Int, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
        a(strokeWidth.toFloat(), changed, defaults, color, composer, modifier)
}
