/*
 * Holds a Lazy whose initializer, given to mb.y0, returns null.
 */
package unnamed

object LazyHolder {
    val lazyInstance: Lazy<BlockRunner?> = mb.y0 { null }
}
