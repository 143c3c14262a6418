/*
 * Gives Compose foundation's ScrollableState a local name in this package.
 */
package unnamed

typealias ScrollableState = androidx.compose.foundation.gestures.ScrollableState
