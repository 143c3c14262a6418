/*
 * Card styling helpers that take colours as packed Long values. cardElevation calls the composable
 * CardDefaults.cardElevation from plain code by casting its lambda to the compiled (Composer, Int)
 * form, passing 0 as the changed flags. The float is read as dp, so 4f gives 4.dp. cardColors and
 * backgroundWithShape hand their arguments on unchanged.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object UiHelpers {
    /** CardDefaults.cardColors(containerColor) (as [t21.u]). */
    fun cardColors(containerColor: Long, composer: Composer, changed: Int, defaults: Int) =
        t21.u(containerColor, composer, changed, defaults)

    /** CardDefaults.cardElevation(defaultElevation); the other elevations (defaults bits 1 to 5) at their defaults. */
    fun cardElevation(defaultElevation: Float, composer: Composer, defaults: Int): CardElevation {
        val elevation: @Composable () -> CardElevation = { CardDefaults.cardElevation(defaultElevation = defaultElevation.dp) }
        return (elevation as (Composer, Int) -> CardElevation)(composer, 0)
    }

    /** Color(argb), packed. */
    fun colorFromArgb(argb: Int): Long = Color(argb).value.toLong()

    fun backgroundWithShape(modifier: Modifier, color: Long, shape: Shape): Modifier =
        ComposeUtils.background(modifier, color, shape)
}
