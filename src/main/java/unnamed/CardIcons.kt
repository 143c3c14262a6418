package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object CardIcons {
    /** The arrow at the end of a card row. */
    fun trailing(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
