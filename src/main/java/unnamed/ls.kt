package unnamed

/** The shrunk name of Compose's ColumnScope. */
typealias ls = androidx.compose.foundation.layout.ColumnScope
