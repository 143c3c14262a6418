/*
 * Lets this package refer to Compose's AwaitPointerEventScope by name, with no wrapping at all.
 */
package unnamed

typealias AwaitPointerEventScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
