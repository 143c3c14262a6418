package unnamed

typealias b40 = androidx.compose.ui.unit.Density
