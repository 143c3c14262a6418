@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The guide's picture of the undo/redo bar (92 x 40 dp, DraggableUndoRedoButtons' size). Its art is
 * missing: a placeholder bar.
 */
object fq2 {
    fun a(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val bar: @Composable () -> Unit = { Box(modifier.size(92.dp, 40.dp).background(Color.DarkGray, RoundedCornerShape(20.dp))) }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }
}
