package unnamed

/** The shrunk name of Compose UI's DpSize. */
typealias t70 = androidx.compose.ui.unit.DpSize
