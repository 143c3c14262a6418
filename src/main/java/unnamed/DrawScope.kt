package unnamed

import androidx.compose.ui.geometry.Size

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** The size of the area drawn in. */
fun DrawScope.size(): Size = size

/** A dp value in pixels (as [E0]). */
fun DrawScope.dpToPx(value: Float): Float = E0(value)
