package unnamed

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

object dx {
    @JvmField val e_3 = LocalDensity
    @JvmField val k_4 = LocalLayoutDirection
    @JvmField val p_2 = LocalViewConfiguration
}
