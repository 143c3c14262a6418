/*
 * Makes a modifier take at least material3's minimum touch-target size for interactive components.
 */
package unnamed

import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.Modifier

object m23 {
    /** Modifier.minimumInteractiveComponentSize() (material3). */
    fun a(modifier: Modifier): Modifier = modifier.minimumInteractiveComponentSize()
}
