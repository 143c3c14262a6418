package unnamed

/** The shrunk name of Compose UI's geometry Rect. */
typealias j42 = androidx.compose.ui.geometry.Rect
