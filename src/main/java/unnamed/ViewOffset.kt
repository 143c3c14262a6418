/*
 * Holds a two-dimensional offset as float x and y, compared by value.
 */
package unnamed

data class ViewOffset(val x: Float, val y: Float)
