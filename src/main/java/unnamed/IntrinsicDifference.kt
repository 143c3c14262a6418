/*
 * Derives each intrinsic size as the first provider's value minus the second's, clamped so it
 * never drops below zero. Width queries pass the layout direction to both providers; height
 * queries take only the density. Example: widths 100 and 30 give 70, while 20 and 50 give 0
 * instead of -30. Equality and hashCode depend on both providers in order, so a - b differs from b
 * - a, as toString shows.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class IntrinsicDifference(
    val first: IntrinsicSizeProvider,
    val second: IntrinsicSizeProvider
) : IntrinsicSizeProvider {
    override fun minIntrinsicWidth(density: Density, layoutDirection: LayoutDirection): Int {
        val value = first.minIntrinsicWidth(density, layoutDirection) - second.minIntrinsicWidth(density, layoutDirection)
        return if (value < 0) 0 else value
    }

    override fun minIntrinsicHeight(density: Density): Int {
        val value = first.minIntrinsicHeight(density) - second.minIntrinsicHeight(density)
        return if (value < 0) 0 else value
    }

    override fun maxIntrinsicWidth(density: Density, layoutDirection: LayoutDirection): Int {
        val value = first.maxIntrinsicWidth(density, layoutDirection) - second.maxIntrinsicWidth(density, layoutDirection)
        return if (value < 0) 0 else value
    }

    override fun maxIntrinsicHeight(density: Density): Int {
        val value = first.maxIntrinsicHeight(density) - second.maxIntrinsicHeight(density)
        return if (value < 0) 0 else value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is IntrinsicDifference &&
            (other.first == this.first && other.second == this.second)
    }

    override fun hashCode(): Int {
        return 31 * first.hashCode() + second.hashCode()
    }

    override fun toString(): String = "($first - $second)"
}
