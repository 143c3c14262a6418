/*
 * Makes Material 3's DrawerState usable in this package under the same name.
 */
package unnamed

typealias DrawerState = androidx.compose.material3.DrawerState
