package unnamed

/** The shrunk name of foundation's BorderStroke. */
typealias ei = androidx.compose.foundation.BorderStroke
