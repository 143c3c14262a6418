/*
 * Builds Material 3 card colours and elevations by running CardDefaults' composable factories with
 * the caller's composer; changed and defaults are taken and not used.
 */
package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object CardStyles {
    /** CardDefaults.cardColors(containerColor), the other colours at their defaults. */
    fun colors(containerColor: Long, composer: Composer, changed: Int, defaults: Int): CardColors {
        // The packed Long is reinterpreted bit for bit as the ULong a Color wraps, so a value from
        // Color.value.toLong() comes back unchanged.
        val colors: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        return (colors as (Composer, Int) -> CardColors)(composer, 0)
    }

    /** CardDefaults.cardElevation(defaultElevation), the other elevations at their defaults. */
    fun elevation(defaultElevation: Int, composer: Composer, defaults: Int): CardElevation {
        // The Int is taken as dp, so 4 gives 4.dp.
        val elevation: @Composable () -> CardElevation = { CardDefaults.cardElevation(defaultElevation = defaultElevation.dp) }
        return (elevation as (Composer, Int) -> CardElevation)(composer, 0)
    }
}
