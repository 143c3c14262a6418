/*
 * Hands out Material's filled Close icon as an ImageVector.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object gq {
    fun a(): ImageVector = Icons.Filled.Close
}
