/*
 * Declares a canvas-like set of drawing calls: shapes, images, lines, points and shadows, plus
 * save, restore, clipping, translation, matrix transforms and grouping. Every call returns Unit,
 * so any effect lies inside the sink. Geometry comes either as four float edges or as packed Long
 * values.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import java.util.ArrayList

interface DrawCommandSink {

    fun save()
    fun drawRectWithPaint(rect: Rect, paint: Paint)

    /**
     * Offsets and sizes arrive as single Longs, one each for source and destination, rather than
     * as separate x and y values.
     */
    fun drawImageRect(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: Paint
    )

    fun drawImageWithQuality(image: Path, filterQuality: Int)
    fun drawLine(start: Long, end: Long, paint: Paint)

    fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: Paint
    )

    fun restore()

    fun drawRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    )

    fun drawPoints(mode: Paint, points: ArrayList<*>)
    fun startGroup()
    fun endGroup()

    /**
     * clipOp is a plain Int, as in clipPath, so its meaning rests with the implementer.
     */
    fun clipRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        clipOp: Int
    )

    fun restoreToCount()
    fun drawImage(image: ImageBitmap, topLeft: Long, paint: Paint)
    fun transform(matrix: FloatArray)
    fun drawCircle(center: Rect, paint: Paint)
    fun clipPath(path: Rect, clipOp: Int)
    fun reset(
    )

    fun drawImageFill(image: Path, paint: Paint)
    fun translate(dx: Float, dy: Float)

    fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: Paint
    )

    fun drawShadow(elevation: Float, color: Long, paint: Paint)
}
