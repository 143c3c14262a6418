package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

object CardIcons {
    /** The share icon at the end of a card row. */
    fun trailing(): ImageVector = Icons.Filled.Share
}
