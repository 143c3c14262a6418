package unnamed

/** An offset in whole pixels: IntOffset. */
typealias PixelOffset = androidx.compose.ui.unit.IntOffset
