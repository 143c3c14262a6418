/*
 * a draws onDraw on a Canvas on the caller's composer. Canvas takes its size only from modifier,
 * so an unsized modifier leaves nothing drawn.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object vm {
    fun a(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) {
        val canvas: @Composable () -> Unit = { Canvas(modifier, onDraw) }
        (canvas as (Composer, Int) -> Unit)(composer, 0)
    }
}
