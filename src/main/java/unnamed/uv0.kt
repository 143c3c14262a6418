package unnamed

/** The shrunk name of graphics' ImageBitmap. */
typealias uv0 = androidx.compose.ui.graphics.ImageBitmap
