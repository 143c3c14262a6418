/*
 * A single forwarding call: icon() passes every argument, including the composer and its changed
 * and defaults bitmasks, unchanged to qv0.b and returns its result.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconViews {
    /** material3 Icon(painter, contentDescription, modifier, tint) (as [qv0.b]). */
    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
        changed: Int, defaults: Int
    ) = qv0.b(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
