/*
 * Contract for minimum and maximum intrinsic sizes as Int, where widths also take the layout
 * direction and heights take only density.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

public interface IntrinsicSizeProvider {
    fun minIntrinsicWidth(density: Density, layoutDirection: LayoutDirection): Int
    fun minIntrinsicHeight(density: Density): Int
    fun maxIntrinsicWidth(density: Density, layoutDirection: LayoutDirection): Int
    fun maxIntrinsicHeight(density: Density): Int
}
