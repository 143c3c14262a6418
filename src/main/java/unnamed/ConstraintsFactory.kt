@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintsFactory {
    /**
     * Constraints(maxWidth = maxWidth, maxHeight = maxHeight), packed; bit 1 of [defaults] leaves
     * maxWidth and bit 3 maxHeight unbounded (bits 0 and 2, the minimums, are 0 either way).
     */
    @JvmStatic
    fun create(maxWidth: Int, maxHeight: Int, defaults: Int): Long = Constraints(
        maxWidth = if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
        maxHeight = if (defaults and 8 != 0) Constraints.Infinity else maxHeight
    ).value
}
