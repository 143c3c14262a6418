package unnamed

/** The shrunk name of Compose UI's IntrinsicMeasureScope. */
typealias cm1 = androidx.compose.ui.layout.IntrinsicMeasureScope
