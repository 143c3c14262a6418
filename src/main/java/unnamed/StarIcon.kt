/*
 * Wraps Material's filled star in this code's ImageVector type, creating a new wrapper on each
 * call.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star

/** Material's Filled.Star icon, for AppHelper.getMaterialIcon. */
object StarIcon {
    @JvmStatic
    fun getIcon(): ImageVector = ImageVector(Icons.Filled.Star)
}
