/*
 * Calls material3's Icon for callers that carry a composer with changed and defaults flags: one
 * entry takes an ImageVector and a Color, the other a painter and a packed tint.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.painter.Painter

object IconComposables {
    /** material3 Icon(imageVector, contentDescription, modifier, tint). */
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer,
        changed: Int, defaults: Int
    ) {
        // Every argument is passed as given, and changed and defaults are ignored. The lambda is
        // cast to a function of (Composer, Int) and run on the given composer with 0.
        val icon: @Composable () -> Unit = { Icon(imageVector, contentDescription, modifier, tint) }
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }

    /** material3 Icon(painter, contentDescription, modifier, tint) (as [qv0.b]). */
    fun iconPainter(
        painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
        changed: Int, defaults: Int
    ) = qv0.b(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
