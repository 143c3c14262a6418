package unnamed

typealias m92 = androidx.compose.foundation.layout.RowScope
