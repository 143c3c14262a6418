/*
 * Gives Compose's SaverScope, the receiver a Saver's save function runs in, a local name.
 */
package unnamed

typealias SaverScope = androidx.compose.runtime.saveable.SaverScope
