package unnamed

/** The shrunk name of Compose UI's MeasureScope. */
typealias cg1 = androidx.compose.ui.layout.MeasureScope
