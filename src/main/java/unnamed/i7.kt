package unnamed

/** The shrunk name of graphics' Paint. */
typealias i7 = androidx.compose.ui.graphics.Paint
