/*
 * Gathers Compose's density, layout-direction and view-configuration composition locals as static
 * fields, so Java code can read them.
 */
package unnamed

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

object LayoutLocals {
    @JvmField val density = LocalDensity
    @JvmField val layoutDirection = LocalLayoutDirection
    @JvmField val viewConfiguration = LocalViewConfiguration
}
