package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

/**
 * A Density-receiver lambda that always yields Offset.Unspecified, whatever the density.
 */
val UnspecifiedOffsetProvider: Density.() -> Offset = {
    Offset.Unspecified
}
