/*
 * Holds a whole-number width and height, compared by value.
 */
package unnamed

data class ViewSize(val width: Int, val height: Int)
