package unnamed

typealias DisplayDensity = androidx.compose.ui.unit.Density
