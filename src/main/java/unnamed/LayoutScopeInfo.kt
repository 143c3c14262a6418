/*
 * Exposes density, layout direction and constraints packed into one Long.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface LayoutScopeInfo {
    val density: Density
    val layoutDirection: LayoutDirection
    fun getPackedConstraints(): Long
}
