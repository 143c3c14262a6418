package unnamed

/** The path a VGroup caches and clips with. */
typealias PathMeasure = androidx.compose.ui.graphics.Path
