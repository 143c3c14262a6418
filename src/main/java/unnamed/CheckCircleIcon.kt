/*
 * Wraps Material's CheckCircle vector in the tree's own ImageVector type.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle

/** Material's Filled.CheckCircle icon, for AppHelper.getMaterialIcon. */
object CheckCircleIcon {
    /**
     * Lets Java call getIcon statically.
     */
    @JvmStatic
    fun getIcon(): ImageVector = ImageVector(Icons.Filled.CheckCircle)
}
