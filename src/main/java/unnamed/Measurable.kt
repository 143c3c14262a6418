/*
 * Names Compose's layout Measurable inside this package for its own code.
 */
package unnamed

typealias Measurable = androidx.compose.ui.layout.Measurable
