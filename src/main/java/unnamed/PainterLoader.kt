/*
 * Calls painterResource from code that is not composable: a composable lambda is cast to a
 * (Composer, Int) function and run on the caller's composer.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object PainterLoader {
    /** painterResource(id). */
    fun load(id: Int, composer: Composer): Painter {
        val painter: @Composable () -> Painter = { painterResource(id) }
        return (painter as (Composer, Int) -> Painter)(composer, 0)
    }
}
