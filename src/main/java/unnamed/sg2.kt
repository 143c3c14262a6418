package unnamed

/** The shrunk name of graphics' Shape. */
typealias sg2 = androidx.compose.ui.graphics.Shape
