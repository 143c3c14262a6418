package unnamed

import java.util.ArrayList

/**
 * Drawing commands take positions as floats or single Long values, with paint passed separately.
 */
interface DrawCommandSink {

    /**
     * Pairs with restore. State changed after save, such as clips and transforms, is undone on
     * restore.
     */
    fun save()
    fun drawRectWithPaint(rect: j42, paint: i7)

    /**
     * Source and destination offsets and sizes are each passed as a single Long.
     */
    fun drawImageRect(
        image: uv0,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: ts1
    )

    fun drawImageWithQuality(image: vt1, filterQuality: Int)
    fun drawLine(start: Long, end: Long, paint: ts1)

    fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: ts1
    )

    fun restore()

    fun drawRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: ts1
    )

    fun drawPoints(mode: ts1, points: ArrayList<*>)
    /**
     * Opens a group that endGroup closes. Commands issued in between belong to it.
     */
    fun startGroup()
    fun endGroup()

    /**
     * clipOp is an Int code rather than an enum.
     */
    fun clipRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        clipOp: Int
    )

    fun restoreToCount()
    fun drawImage(image: uv0, topLeft: Long, paint: ts1)
    /**
     * The matrix comes as a raw FloatArray.
     */
    fun transform(matrix: FloatArray)
    fun drawCircle(center: j42, paint: ts1)
    fun clipPath(path: j42, clipOp: Int)
    fun reset(
    )

    fun drawImageFill(image: vt1, paint: ts1)
    fun translate(dx: Float, dy: Float)

    fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: ts1
    )

    fun drawShadow(elevation: Float, color: Long, paint: ts1)
}
