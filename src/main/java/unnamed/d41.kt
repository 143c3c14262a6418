package unnamed

typealias d41 = androidx.compose.ui.unit.LayoutDirection
