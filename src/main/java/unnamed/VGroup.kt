/*
 * Vector group node that applies a pivot-based transform and an optional clip path, then draws its
 * child nodes inside them. The transform matrix and clip path are rebuilt lazily in draw when
 * their dirty flags are set, and both objects are reused across rebuilds. Setting the invalidate
 * listener passes it to the current children, and removeRange detaches children before removing
 * them.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import java.util.ArrayList

class VGroup : Node() {
    /**
     * Rotation in degrees; draw converts it to radians.
     */
    var rotation: Float = 0f
    var pathBuilder: PathNodes? = null
    var cachedPath: Path? = null
    /**
     * Transform matrix in the layout Matrices uses; draw treats entries 0–3 and 4–7 as the x and y
     * axis columns.
     */
    var matrix: FloatArray? = null
    var pivotX: Float = 0f
    var pivotY: Float = 0f
    var scaleX: Float = 1.0f
    var scaleY: Float = 1.0f
    var translationX: Float = 0f
    var translationY: Float = 0f
    /**
     * Both flags start true, so the first draw builds the matrix and the path.
     */
    var matrixDirty: Boolean = true
    var pathDirty: Boolean = true
    var name: String = ""
    val children = ArrayList<Node>()
    var nodes: List<PathNode> = NoEffects

    /**
     * Only children present when the value is set receive it.
     */
    override var invalidateListener: (() -> Unit)? = null
        set(value) {
            field = value
            for (i in children.indices) {
                children[i].invalidateListener = value
            }
        }

    init {
        // Reading the field makes sure its owner is initialized.
        val initial = VectorDefaults.initialValue
    }

    override fun draw(drawScope: DrawScope) {
        val matrixDirty = this.matrixDirty
        if (matrixDirty) {
            var m = matrix
            if (m == null) {
                m = Matrices.identity()
                matrix = m
            } else {
                Matrices.reset(m)
            }
            // The matrix is built as translate(pivot + translation) · rotate · scale ·
            // translate(−pivot), so rotation and scale happen about the pivot point.
            Matrices.translate(m, pivotX + translationX, pivotY + translationY)
            val rad = rotation.toDouble() * Math.PI / 180.0
            val cos = Math.cos(rad).toFloat()
            val sin = Math.sin(rad).toFloat()
            val m0 = m[0]
            val m4 = m[4]
            // This post-multiplies by the rotation: at 90 degrees cos is 0 and sin is 1, so the
            // new x column equals the old y column and the new y column is the old x column
            // negated.
            val a0 = sin * m4 + cos * m0
            val negSin = -sin
            val a4 = m4 * cos + m0 * negSin
            val m1 = m[1]
            val m5 = m[5]
            val a1 = sin * m5 + cos * m1
            val a5 = m5 * cos + m1 * negSin
            val m2 = m[2]
            val m6 = m[6]
            val a2 = sin * m6 + cos * m2
            val a6 = m6 * cos + m2 * negSin
            val m3 = m[3]
            val m7 = m[7]
            val a3 = sin * m7 + cos * m3
            val a7 = cos * m7 + negSin * m3
            m[0] = a0
            m[1] = a1
            m[2] = a2
            m[3] = a3
            m[4] = a4
            m[5] = a5
            m[6] = a6
            m[7] = a7
            val sx = scaleX
            val sy = scaleY
            // Scaling multiplies the x column by scaleX and the y column by scaleY.
            m[0] = a0 * sx
            m[1] = a1 * sx
            m[2] = a2 * sx
            m[3] = a3 * sx
            m[4] = a4 * sy
            m[5] = a5 * sy
            m[6] = a6 * sy
            m[7] = a7 * sy
            Matrices.translate(m, -pivotX, -pivotY)
            this.matrixDirty = false
        }
        if (pathDirty) {
            // With no path nodes, nothing is rebuilt, yet pathDirty is still cleared; draw then
            // skips clipping because nodes is empty.
            if (nodes.isNotEmpty()) {
                var builder = pathBuilder
                if (builder == null) {
                    builder = PathNodes()
                    pathBuilder = builder
                } else {
                    builder.nodes.clear()
                }
                var path = cachedPath
                if (path == null) {
                    path = UiSupport.createPath()
                    cachedPath = path
                } else {
                    path.reset()
                }
                builder.nodes.addAll(nodes)
                builder.toPath(path)
            }
            pathDirty = false
        }
        val drawContext = drawScope.drawContext
        val savedSize = drawContext.size()
        // Saving before transforming and clipping, then restoring afterwards, keeps this group's
        // matrix and clip from leaking to siblings.
        drawContext.canvas().save()
        val m = matrix
        val transform = drawContext.transform
        if (m != null) {
            transform.transform(m)
        }
        val path = cachedPath
        if (nodes.isNotEmpty() && path != null) {
            transform.clipPath(path, 1)
        }
        // Children are drawn in list order, so later children paint over earlier ones.
        for (i in children.indices) {
            children[i].draw(drawScope)
        }
        drawContext.canvas().restore()
        drawContext.setSize(savedSize)
    }

    fun removeRange(start: Int, count: Int) {
        // Each step removes at the same index because the list shifts left. For [a, b, c, d],
        // removeRange(1, 2) leaves [a, d]; steps beyond the list's end do nothing.
        for (i in 0 until count) {
            if (start < children.size) {
                children[start].invalidateListener = null
                children.removeAt(start)
            }
        }
        // invalidate runs once, after all removals.
        invalidate()
    }

    override fun toString(): String {
        // The name is followed by each child's text, each prefixed with a tab and ending with a
        // newline.
        val builder = StringBuilder("VGroup: ")
        builder.append(name)
        for (i in children.indices) {
            val node = children[i]
            builder.append("\t")
            builder.append(node.toString())
            builder.append("\n")
        }
        val s = builder.toString()
        return s
    }
}
