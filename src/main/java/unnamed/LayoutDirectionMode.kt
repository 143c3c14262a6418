package unnamed

typealias LayoutDirectionMode = androidx.compose.ui.unit.LayoutDirection
