/*
 * Lays out a sequence of paragraphs top to bottom within one width, sharing a line budget so each
 * paragraph gets only the lines earlier ones left, and stops once that budget runs out. The init
 * block records each paragraph's character range, line range and vertical bounds, then gathers
 * placeholder rectangles into one list. The paint methods walk those records in order and move the
 * sink down by each paragraph's height. The check methods validate offsets and line indexes
 * against the stored text and line count.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import android.graphics.Matrix
import kotlin.math.ceil
import kotlin.math.max

/**
 * 对一组段落依次进行布局和绘制
 */
class MultiParagraphLayout(
    val intrinsics: MultiParagraphIntrinsics,
    constraints: Long,
    val maxLines: Int,
    ellipsis: Boolean
) {

    val didExceedMaxLines: Boolean

    val width: Float

    val height: Float

    val lineCount: Int

    /**
     * May hold fewer entries than intrinsics.infos when the loop stops early.
     */
    val paragraphInfos: ArrayList<ParagraphInfo>

    val placeholderRects: List<Rect?>

    init {
        // Only maximum sizes are honored; a nonzero minimum width or height throws
        // IllegalArgumentException.
        require(minWidth(constraints) == 0 && minHeight(constraints) == 0) {
            "Setting Constraints.minWidth and Constraints.minHeight is not " +
                "supported, these should be the default zero values instead."
        }

        val paragraphInfos = ArrayList<ParagraphInfo>()

        var currentHeight = 0f

        var remainingLineCount = maxLines

        var lineCount = 0

        var didExceedMaxLines = false

        for (i in intrinsics.infos.indices) {
            val paraIntrinsics = intrinsics.infos[i].paragraphIntrinsics

            // Each paragraph gets the lines still unused as its maxLines. With a bounded height it
            // also gets the height left after rounding the used height up, floored at 0: maxHeight
            // 100 with 40.3 used gives 59. The cast throws for any other intrinsics type.
            val paragraph = ParagraphImpl(
                paragraphIntrinsics = paraIntrinsics as ParagraphIntrinsicsImpl,
                maxLines = remainingLineCount,
                ellipsis = ellipsis,
                constraints = ConstraintsFactory.create(
                    constraints.maxWidth, if (constraints.hasBoundedHeight) {
                        (constraints.maxHeight - ceil(currentHeight).toInt()).coerceAtLeast(0)
                    } else {
                        constraints.maxHeight
                    }, 5
                )
            )

            val paragraphTop = currentHeight

            currentHeight += paragraph.height

            remainingLineCount -= paragraph.layoutInfo.lineCount

            lineCount += paragraph.layoutInfo.lineCount

            // Line ranges are end-exclusive and cumulative: paragraphs of 3 and 2 lines get [0, 3)
            // and [3, 5).
            val currentInfo = ParagraphInfo(
                paragraph = paragraph,
                startIndex = intrinsics.infos[i].startIndex,
                endIndex = intrinsics.infos[i].endIndex,
                startLineIndex = lineCount - paragraph.layoutInfo.lineCount,
                endLineIndex = lineCount,
                top = paragraphTop,
                bottom = currentHeight
            )

            paragraphInfos.add(currentInfo)

            // 超出最大行数，或在非最后一段时恰好达到最大行数
            if (paragraph.layoutInfo.didExceedMaxLines ||
                (lineCount == maxLines && i != intrinsics.infos.lastIndex)
            ) {
                didExceedMaxLines = true
                break
            }
        }
        height = currentHeight
        this.lineCount = lineCount
        this.didExceedMaxLines = didExceedMaxLines
        this.paragraphInfos = paragraphInfos
        // Width is the constraint's maximum, not the width of the widest paragraph.
        this.width = constraints.maxWidth.toFloat()

        val placeholderRects = ArrayList<Rect?>(paragraphInfos.size)
        for (i in paragraphInfos.indices) {
            val paragraphInfo = paragraphInfos[i]
            val rects = paragraphInfo.paragraph.getRectsForPlaceholders()
            val globalRects = ArrayList<Rect?>(rects.size)
            for (j in rects.indices) {
                val rect = rects[j]
                // Null entries stay null in place, so each paragraph's placeholder order is kept.
                globalRects.add(if (rect != null) paragraphInfo.toGlobal(rect) else null)
            }
            placeholderRects.addAll(globalRects)
        }

        // Pads the end with nulls so the size matches intrinsics.placeholders. With 5
        // placeholders and 3 rects the result is r1, r2, r3, null, null.
        this.placeholderRects = if (placeholderRects.size < intrinsics.placeholders.size) {
            placeholderRects + List(intrinsics.placeholders.size - placeholderRects.size) { null }
        } else placeholderRects
    }

    fun paintParagraphs(
        canvas: DrawCommandSink,
        offset: Long,
        shadow: Shadow?,
        decoration: Decoration?,
        drawStyle: DrawStyle?,
    ) {
        canvas.restore()

        // The translation accumulates, so each paragraph is drawn below all earlier ones, and
        // every paragraph gets the same offset argument.
        for (i in paragraphInfos.indices) {
            val paragraphInfo = paragraphInfos[i]
            paragraphInfo.paragraph.paint(canvas, offset, shadow, decoration, drawStyle, 3)
            canvas.translate(0f, paragraphInfo.paragraph.height)
        }

        canvas.reset()
    }

    /**
     * 使用画笔绘制所有段落
     */
    fun paintWithBrush(
        sink: DrawCommandSink,
        brush: Brush,
        alpha: Float,
        shadow: Shadow?,
        decoration: Decoration?,
        drawStyle: DrawStyle?
    ) {
        sink.restore()

        // A single paragraph, or a solid color with any number of paragraphs, is handed to
        // paintFallback.
        if (paragraphInfos.size <= 1) {
            paintFallback(
                sink, brush, alpha, shadow, decoration, drawStyle, 3
            )
        } else {
            if (brush is SolidColor) {
                paintFallback(
                    sink, brush, alpha, shadow, decoration, drawStyle, 3
                )
            } else if (brush is ShaderBrush) {
                // One shader is sized to the widest paragraph and the summed heights, so every
                // paragraph samples the same gradient area.
                var totalHeight = 0f
                var maxWidth = 0f
                for (i in paragraphInfos.indices) {
                    val paragraphInfo = paragraphInfos[i]
                    totalHeight += paragraphInfo.paragraph.height
                    maxWidth = max(maxWidth, paragraphInfo.paragraph.width)
                }
                val shader = brush.createShader(Size(maxWidth, totalHeight))
                val matrix = Matrix()
                shader.getLocalMatrix(matrix)

                for (i in paragraphInfos.indices) {
                    val paragraphInfo = paragraphInfos[i]
                    paragraphInfo.paragraph.paint(
                        sink,
                        StaticShaderBrush(shader),
                        alpha,
                        shadow,
                        decoration,
                        drawStyle,
                        3
                    )
                    sink.translate(0f, paragraphInfo.paragraph.height)
                    // The local matrix is replaced, not added to, with an upward shift equal to
                    // the height just painted, opposite to the sink move above. The shift applies
                    // from the next paragraph on, and the first paragraph uses the shader's
                    // original matrix.
                    matrix.setTranslate(0f, -paragraphInfo.paragraph.height)
                    shader.setLocalMatrix(matrix)
                }
            }
        }
        sink.reset()
    }

    /**
     * 检查字符偏移量是否在文本范围内
     */
    fun checkOffset(offset: Int) {
        // The upper bound is inclusive, so the end-of-text offset passes.
        require(offset in 0..intrinsics.text.length) {
            "offset($offset) is out of bounds [0, ${intrinsics.text.length}]"
        }
    }

    /**
     * 检查行索引是否在行范围内
     */
    fun checkLineIndex(lineIndex: Int) {
        // The upper bound is exclusive, so with zero lines every index fails.
        require(lineIndex in 0 until lineCount) {
            "lineIndex($lineIndex) is out of bounds [0, $lineCount)"
        }
    }
}
