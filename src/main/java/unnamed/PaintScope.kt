package unnamed

import androidx.compose.ui.unit.Density

/** The scope a Canvas draws in: DrawScope (as [o90]). */
typealias PaintScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** [value] dp in pixels (as [E0]). */
fun Density.toPixels(value: Float): Float = E0(value)
