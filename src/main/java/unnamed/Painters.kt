/*
 * Passes the resource id and the caller's composer unchanged to ys1.a and returns its Painter.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Painters {
    /** painterResource(id) (as [ys1.a]). */
    fun painterResource(id: Int, composer: Composer): Painter = ys1.a(id, composer)
}
