/*
 * Computes how far an ellipsized line must be shifted when its text overruns the layout box. The
 * left variant covers LTR lines starting before x = 0, and the right variant covers RTL lines
 * ending past the layout width. Each measures from the overrunning edge to the ellipsis start,
 * adds the width of one ellipsis glyph, then splits the remaining room by paragraph alignment.
 */
package unnamed

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

/**
 * Any line with no ellipsis, a non-LTR direction or a left edge at or right of zero returns 0. For
 * example, lineLeft -20, width 100, ellipsis start 70 past that edge and a 10px glyph give rightAt
 * 80.
 */
fun getLeftEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
    var offset = 0f
    val lineLeft = layout.getLineLeft(line)
    val ellipsisCount = layout.getEllipsisCount(line)
    val paragraphDirection = layout.getParagraphDirection(line)

    // 只处理行左侧越界的 LTR 段落
    if (ellipsisCount > 0 && paragraphDirection == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0) {
        // hitX：省略起点 X - 行左侧 X
        val hitX = layout.getPrimaryHorizontal(
            layout.getLineStart(line) + layout.getEllipsisStart(line)
        ) - lineLeft
        // 省略号右侧真实占位
        val rightAt = hitX + paint.measureText("\u2026")

        // With the numbers above, a centered line gets 20 + (100 - 80) / 2 = 30, and every other
        // alignment gets 20 + 20 = 40.
        offset = when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER ->
                abs(lineLeft) + ((layout.width - rightAt) / 2f)
            // LEFT / OPPOSITE
            else -> abs(lineLeft) + (layout.width - rightAt)
        }
    }
    return offset
}

/**
 * Mirrors the left variant for RTL lines, using the distance from the line's right edge back to
 * the ellipsis start.
 */
fun getRightEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
    var offset = 0f
    val ellipsisCount = layout.getEllipsisCount(line)
    val paragraphDirection = layout.getParagraphDirection(line)

    if (ellipsisCount > 0 &&
        paragraphDirection == Layout.DIR_RIGHT_TO_LEFT &&
        layout.width < layout.getLineRight(line)
    ) {
        // hitX：行右侧 X - 省略起点 X
        val hitX = layout.getLineRight(line) -
            layout.getPrimaryHorizontal(
                layout.getLineStart(line) + layout.getEllipsisStart(line)
            )
        // 对于 RTL，这里的占位实际是“向左延伸”的宽度
        val rightExt = hitX + paint.measureText("\u2026")

        // With width 100, lineRight 120, distance 70 and a 10px glyph, rightExt is 80. Center
        // gives -20 - 10 = -30 and other alignments give -20 - 20 = -40, so the shift here points
        // left.
        offset = when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER ->
                layout.width - layout.getLineRight(line) -
                    ((layout.width - rightExt) / 2f)
            // LEFT / OPPOSITE
            else ->
                layout.width - layout.getLineRight(line) -
                    (layout.width - rightExt)
        }
    }
    return offset
}
