/*
 * Makes Compose's InspectorInfo usable in this package under the same name.
 */
package unnamed

typealias InspectorInfo = androidx.compose.ui.platform.InspectorInfo
