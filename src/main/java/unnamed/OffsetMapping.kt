/*
 * Gives Compose's text-field OffsetMapping a name inside this package.
 */
package unnamed

typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
