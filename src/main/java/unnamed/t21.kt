package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Kotlin and Compose statics merged under one name: listOf, lastIndex and Color.toArgb. */
object t21 {
    fun <T> a0(vararg elements: T): List<T> = listOf(*elements)

    fun M(list: List<*>): Int = list.lastIndex

    fun n0(color: Color): Int = color.toArgb()
}
