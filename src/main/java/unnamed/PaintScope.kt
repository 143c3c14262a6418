package unnamed

import androidx.compose.ui.unit.Density


/** [value] dp in pixels (as [E0]). */
fun Density.toPixels(value: Float): Float = E0(value)
