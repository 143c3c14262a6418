package unnamed

/** Compose UI's Velocity. */
typealias Velocity = androidx.compose.ui.unit.Velocity
