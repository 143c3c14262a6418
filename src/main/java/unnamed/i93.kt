package unnamed

/** The shrunk name of Compose UI's Velocity (a packed 2-D velocity). */
typealias i93 = androidx.compose.ui.unit.Velocity
