/*
 * Draws a painter icon with material3's Icon for callers carrying a composer and a defaults mask,
 * taking the library default for each argument whose bit is set.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconView {
    /** material3 Icon(painter, contentDescription, modifier, tint); bit i of [defaults] gives the i-th argument its default. */
    fun draw(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int
    ) {
        // If bit 2 is set or the modifier is null, the empty Modifier is used. If bit 3 is set,
        // tint is ignored and LocalContentColor is used instead. For example, defaults 8 keeps the
        // modifier but uses the content colour.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // tint arrives as a packed colour value and is rebuilt into a Color through toULong.
        // painter and contentDescription are always passed through.
        val content: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                tint = if (given(3)) Color(tint.toULong()) else LocalContentColor.current
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
