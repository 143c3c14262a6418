/*
 * Another name for Shapes, usable wherever the Shapes type is.
 */
package unnamed

typealias CornerShapes = Shapes
