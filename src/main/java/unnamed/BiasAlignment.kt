/*
 * Computes offsets that place content of one size inside a space, using biases where -1 is the
 * start edge, 0 the centre and 1 the end edge. The outer class maps a packed size pair to a packed
 * offset for both axes. The nested Horizontal and Vertical classes each work on a single Int axis.
 * The horizontal bias is mirrored for right-to-left layouts, while the vertical bias never is.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class BiasAlignment(
    val horizontalBias: Float,
    val verticalBias: Float
) : AlignmentSpec {
    /**
     * Half the free space on each axis is scaled by bias + 1, so bias -1 gives 0, bias 0 gives the
     * half and bias 1 gives all of it. Example: width 20 in 100 with horizontalBias 0.5 under Ltr
     * gives x = 40 and offset 1.5 * 40 = 60. Under Rtl the bias becomes -0.5 and the offset 20. A
     * size larger than the space yields a negative offset.
     */
    override fun combine(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val y = (PackedSize.height(space) - PackedSize.height(size)) / 2f
        val startX: Float = if (layoutDirection == LayoutDirection.Ltr) {
            horizontalBias
        } else {
            -1 * horizontalBias
        }
        // The width is stored in the upper 32 bits of the packed size
        val x = ((space shr 32).toInt() - (size shr 32).toInt()) / 2f
        return PackedOffset.of(
                ((startX + 1) * x).roundToInt(),
                ((verticalBias + 1) * y).roundToInt()
            )
    }

    /**
     * Biases are compared with Float.compareTo, so NaN equals NaN and 0.0f differs from -0.0f,
     * which matches the Float.hashCode used below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BiasAlignment) return false

        if (horizontalBias.compareTo(other.horizontalBias) != 0) return false
        if (verticalBias.compareTo(other.verticalBias) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = horizontalBias.hashCode()
        result = 31 * result + verticalBias.hashCode()
        return result
    }

    override fun toString(): String {
        return "BiasAlignment(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"
    }

    class Horizontal(val bias: Float) : AlignmentSpec.IntAlignmentCalculator {
        override fun calculate(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            val centerX = (space - size) / 2f
            val startX: Float = if (layoutDirection == LayoutDirection.Ltr) {
                bias
            } else {
                -1 * bias
            }
            // Example: size 30 and space 100 give centerX 35. Bias -1 under Rtl flips to 1, giving
            // 35 * 2 = 70, the far edge.
            return (centerX * (1 + startX)).roundToInt()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Horizontal) return false

            if (bias.compareTo(other.bias) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String {
            return "Horizontal(bias=$bias)"
        }
    }

    class Vertical(val bias: Float) : AlignmentSpec.IntOffsetMapper, Alignment.Vertical {
        /**
         * Vertical alignment does not depend on layout direction, so align delegates straight to
         * map.
         */
        override fun align(size: Int, space: Int): Int = map(size, space)

        override fun map(size: Int, space: Int): Int {
            val centerY = (space - size) / 2f
            return (centerY * (1 + bias)).roundToInt()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Vertical) return false

            if (bias.compareTo(other.bias) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String {
            return "Vertical(bias=$bias)"
        }
    }
}
