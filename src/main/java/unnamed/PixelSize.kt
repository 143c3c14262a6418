package unnamed

/** A size in whole pixels: IntSize. */
typealias PixelSize = androidx.compose.ui.unit.IntSize
