package unnamed

typealias ca3 = androidx.compose.ui.platform.ViewConfiguration
