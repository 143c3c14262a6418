package unnamed

/** One item of the list an ItemComposableFactory receives: a measured Placeable. */
typealias ItemNode = androidx.compose.ui.layout.Placeable
