@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.TextUnit

/** TextUnit's equals, hashCode and toString on its packed Long value. */
object TextUnits {
    fun unitEquals(a: Long, b: Long): Boolean = TextUnit(a) == TextUnit(b)

    fun unitHash(value: Long): Int = TextUnit(value).hashCode()

    fun unitToString(value: Long): String = TextUnit(value).toString()
}
