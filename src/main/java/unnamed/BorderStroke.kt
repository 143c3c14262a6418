/*
 * Holds a border width and brush with value equality over both fields; the constructor takes a
 * SolidColor, but the field is typed as Brush.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class BorderStroke(width: Dp, brush: SolidColor) {

    val width: Dp = width

    val brush: Brush = brush

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStroke) return false
        if (width != other.width) return false
        if (brush != other.brush) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Combines the hashes as 31 * width hash + brush hash, which matches the two fields that
        // equals compares.
        result = 31 * result + brush.hashCode()
        return result
    }

    override fun toString(): String {
        return "BorderStroke(width=$width, brush=$brush)"
    }
}
