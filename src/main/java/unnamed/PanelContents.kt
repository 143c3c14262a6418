/*
 * Holds the colour panel's close button content as one stored composable lambda: a Material Close
 * icon described as 关闭.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The colour panel's fixed contents. */
object PanelContents {
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = "关闭") }
}
