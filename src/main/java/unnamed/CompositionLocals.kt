/*
 * Exposes Compose's composition locals as Java static fields. The lowercase fields and the three
 * short names hold the same locals as the capitalized fields.
 */
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

object CompositionLocals {
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val LocalViewConfiguration = androidx.compose.ui.platform.LocalViewConfiguration
    @JvmField val LocalContentColor = androidx.compose.material3.LocalContentColor
    /**
     * These are declared after the fields they copy, since object fields initialize in order;
     * moving them above would read null.
     */
    @JvmField val localDensity = LocalDensity
    @JvmField val localLayoutDirection = LocalLayoutDirection
    @JvmField val localViewConfiguration = LocalViewConfiguration
    @JvmField val density = LocalDensity
    @JvmField val layoutDirection = LocalLayoutDirection
    @JvmField val viewConfiguration = LocalViewConfiguration
}
