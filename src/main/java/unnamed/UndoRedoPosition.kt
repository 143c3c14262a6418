/*
 * A point in float coordinates; data class equality compares both x and y.
 */
package unnamed

data class UndoRedoPosition(val x: Float, val y: Float)
