package unnamed

/** The shrunk name of graphics' ColorFilter. */
typealias fr = androidx.compose.ui.graphics.ColorFilter
