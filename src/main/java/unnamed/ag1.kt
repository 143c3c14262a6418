package unnamed

/** The shrunk name of Compose UI's MeasureResult. */
typealias ag1 = androidx.compose.ui.layout.MeasureResult
