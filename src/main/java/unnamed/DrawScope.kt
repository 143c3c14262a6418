package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** The draw context's size, canvas and size setter, under their getters' names. */
fun DrawContext.size(): Size = size

fun DrawContext.canvas(): Canvas = canvas

fun DrawContext.setSize(size: Size) {
    this.size = size
}

/** transform(Matrix(values)). */
fun DrawTransform.transform(values: FloatArray) = transform(Matrix(values))

/** clipPath with the clip op's value: 0 Difference, 1 Intersect. */
fun DrawTransform.clipPath(path: Path, clipOp: Int) = clipPath(path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

/** The size of the area drawn in. */
fun DrawScope.size(): Size = size

/** A dp value in pixels (as [E0]). */
fun DrawScope.dpToPx(value: Float): Float = E0(value)
