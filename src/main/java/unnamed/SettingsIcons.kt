/*
 * Wraps Material's Filled.Settings vector in this package's ImageVector, building a new wrapper on
 * each call.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

/** Material's Filled.Settings icon, for AppHelper.getMaterialIcon. */
object SettingsIcons {
    @JvmStatic
    fun settingsIcon(): ImageVector = ImageVector(Icons.Filled.Settings)
}
