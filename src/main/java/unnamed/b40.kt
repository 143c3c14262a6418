package unnamed


/** Density.toDpSize of a size in pixels. */
fun androidx.compose.ui.unit.Density.e0(size: androidx.compose.ui.geometry.Size): androidx.compose.ui.unit.DpSize = size.toDpSize()
