/*
 * Each factory builds one Compose vector path command from its coordinates and returns it as the
 * base PathNode type.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Factories of the vector PathNode subtypes. */
object bu1 {
    /**
     * Close carries no data, so one shared object serves every path.
     */
    @JvmField
    val b: PathNode = PathNode.Close

    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathNode =
        PathNode.CurveTo(x1, y1, x2, y2, x3, y3)

    /**
     * Relative commands take offsets from the current point instead of absolute positions; k is
     * the relative form of c.
     */
    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathNode =
        PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)

    fun d(x: Float): PathNode = PathNode.HorizontalTo(x)

    fun l(dx: Float): PathNode = PathNode.RelativeHorizontalTo(dx)

    fun e(x: Float, y: Float): PathNode = PathNode.LineTo(x, y)

    fun m(dx: Float, dy: Float): PathNode = PathNode.RelativeLineTo(dx, dy)

    fun f(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)

    /**
     * The first control point is the reflection of the previous curve's second one, so only the
     * second control point and the end point are given.
     */
    fun h(x1: Float, y1: Float, x2: Float, y2: Float): PathNode =
        PathNode.ReflectiveCurveTo(x1, y1, x2, y2)

    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathNode =
        PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)

    fun r(dy: Float): PathNode = PathNode.RelativeVerticalTo(dy)
}
