/*
 * Exposes an integer range through its min and max bounds.
 */
package unnamed

interface IntBounds {
    val min: Int
    val max: Int
}
