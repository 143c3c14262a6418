/*
 * Holds an x and a y position as floats, compared by value.
 */
package unnamed

data class ScaleControlPosition(val x: Float, val y: Float)
