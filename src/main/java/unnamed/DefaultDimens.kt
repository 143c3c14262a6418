/*
 * Shared dimension constants: 4 dp padding and a 48 dp height.
 */
package unnamed

import androidx.compose.ui.unit.dp

object DefaultDimens {
    val DefaultPadding = 4.dp
    val DefaultHeight = 48.dp
}
