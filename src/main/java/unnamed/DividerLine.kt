/*
 * Draws a material3 horizontal divider from raw arguments: a thickness in dp, a colour as a packed
 * Long, and a modifier. The empty Modifier replaces the given one when bit 0 of defaults is set or
 * the modifier is null.
 */
package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3 HorizontalDivider(modifier, thickness, color); bit 0 of [defaults] means no modifier. */
@Suppress("UNCHECKED_CAST")
fun DividerLine(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
    // The composable lambda is cast to Compose's (Composer, Int) function form and called directly
    // with the caller's composer and 0 change flags.
    val divider: @Composable () -> Unit = {
        HorizontalDivider(if (defaults and 1 == 0 && modifier != null) modifier else Modifier, thickness.dp, Color(color.toULong()))
    }
    (divider as (Composer, Int) -> Unit)(composer, 0)
}
