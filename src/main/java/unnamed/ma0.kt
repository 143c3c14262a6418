package unnamed

typealias ma0 = androidx.compose.material3.DrawerValue
