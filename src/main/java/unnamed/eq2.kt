@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The guide's picture of the control panel (120 dp across, ScaleControlPanel's size) in [color]
 * (an argb Int). Its art is missing: a placeholder disc.
 */
object eq2 {
    fun a(color: Int, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val disc: @Composable () -> Unit = { Box(modifier.size(120.dp).background(Color(color), CircleShape)) }
        (disc as (Composer, Int) -> Unit)(composer, 0)
    }
}
