/*
 * Holds a mutable integer count that starts at zero, with data-class equality.
 */
package unnamed

data class DeltaCounter(var count: Int = 0)
