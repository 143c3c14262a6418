/*
 * Builds material3 ButtonColors from packed colour values in code that is not composable, by
 * running ButtonDefaults.buttonColors inside a composable lambda called with the caller's composer
 * and flags 0.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object zk {
    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor,
     * disabledContentColor); bit i of [defaults] gives the i-th colour its default.
     */
    fun a(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, defaults: Int
    ): ButtonColors {
        // A set bit gives Color.Unspecified, which buttonColors replaces with its own default; for
        // example, defaults = 5 (bits 0 and 2) keeps only the given content and disabled content
        // colours.
        fun color(bit: Int, value: Long) = if (defaults and (1 shl bit) == 0) Color(value.toULong()) else Color.Unspecified
        val colors: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(
                color(0, containerColor), color(1, contentColor), color(2, disabledContainerColor),
                color(3, disabledContentColor)
            )
        }
        return (colors as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}
