package unnamed

/** The shrunk name of foundation's ScrollScope. */
typealias wc2 = androidx.compose.foundation.gestures.ScrollScope
