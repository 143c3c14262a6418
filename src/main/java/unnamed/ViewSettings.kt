package unnamed

typealias ViewSettings = androidx.compose.ui.platform.ViewConfiguration
