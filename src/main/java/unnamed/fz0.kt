package unnamed

/** The shrunk name of Compose UI's IntSize. */
typealias fz0 = androidx.compose.ui.unit.IntSize
