/*
 * Draws the underlying layout content from inside a draw modifier.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope


fun ContentDrawScope.s0() = drawContent()
