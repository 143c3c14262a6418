package unnamed

/** androidx.compose.material3.DrawerValue. */
typealias ma0 = androidx.compose.material3.DrawerValue
