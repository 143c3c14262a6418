/*
 * Gives Compose's vector PathNode a local name, the node type PathNodes lists.
 */
package unnamed

typealias PathNode = androidx.compose.ui.graphics.vector.PathNode
