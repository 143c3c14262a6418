/*
 * Makes Compose's text-field VisualTransformation available under this package.
 */
package unnamed

typealias VisualTransformation = androidx.compose.ui.text.input.VisualTransformation
