package unnamed

/** The shrunk name of graphics' Path. */
typealias vt1 = androidx.compose.ui.graphics.Path
