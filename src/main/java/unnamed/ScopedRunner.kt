/*
 * A suspending call that takes layout coordinates and a block producing a Rect.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

interface ScopedRunner {
    suspend fun collectScoped(scope: LayoutCoordinates, block: () -> Rect)
}
