/*
 * Names Compose's measured-layout Placeable inside this package.
 */
package unnamed

typealias Placeable = androidx.compose.ui.layout.Placeable
