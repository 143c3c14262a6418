package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Kotlin and Compose statics merged under one name: listOf, lastIndex, Color.toArgb and CardDefaults.cardColors. */
object t21 {
    fun <T> a0(vararg elements: T): List<T> = listOf(*elements)

    fun M(list: List<*>): Int = list.lastIndex

    fun n0(color: Color): Int = color.toArgb()

    /** CardDefaults.cardColors(containerColor); bit 0 of [defaults] leaves the container colour at its default. */
    @Suppress("UNCHECKED_CAST")
    fun u(containerColor: Long, composer: Composer, changed: Int, defaults: Int): CardColors {
        val colors: @Composable () -> CardColors = {
            if (defaults and 1 == 0) CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
            else CardDefaults.cardColors()
        }
        return (colors as (Composer, Int) -> CardColors)(composer, 0)
    }
}
