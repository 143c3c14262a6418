package unnamed

/** The shrunk name of foundation's MutatePriority. */
typealias ak1 = androidx.compose.foundation.MutatePriority
