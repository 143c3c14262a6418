/*
 * Names Compose's gesture Orientation, horizontal or vertical, inside this package.
 */
package unnamed

typealias Orientation = androidx.compose.foundation.gestures.Orientation
