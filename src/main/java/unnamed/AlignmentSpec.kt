/*
 * Places an inner box inside an outer one: AlignmentSpec.combine takes both sizes, each with
 * padding, plus the layout direction, and returns the inner box's offset. The nested single-axis
 * interfaces cover placing a size within a space and computing one coordinate from outer and inner
 * sizes. Alignments holds ready-made bias constants for the nine two-axis positions and the six
 * single-axis ones.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.Stable

fun interface AlignmentSpec {
    fun combine(outerSizeWithPadding: IntSizeSpec, innerSizeWithPadding: IntSizeSpec, layoutDirection: LayoutDirection): IntOffsetSpec
    

    
interface IntOffsetMapper {
        fun map(size: Int, space: Int): Int
    }

    
interface IntAlignmentCalculator {
        fun calculate(outerSize: Int, innerSize: Int, layoutDirection: LayoutDirection): Int
    }

    
/**
 * Biases run from -1 (top or start) through 0 (center) to 1 (bottom or end). Two-axis constants
 * take the horizontal bias first, so TopEnd is (1, -1).
 */
object Alignments {
        @Stable
        public val TopStart: BiasAlignment = BiasAlignment(-1f, -1f)

        @Stable
        public val TopCenter: BiasAlignment = BiasAlignment(0f, -1f)

        @Stable
        public val TopEnd: BiasAlignment = BiasAlignment(1f, -1f)

        @Stable
        public val CenterStart: BiasAlignment = BiasAlignment(-1f, 0f)

        @Stable
        public val Center: BiasAlignment = BiasAlignment(0f, 0f)

        @Stable
        public val CenterEnd: BiasAlignment = BiasAlignment(1f, 0f)

        @Stable
        public val BottomStart: BiasAlignment = BiasAlignment(-1f, 1f)

        @Stable
        public val BottomCenter: BiasAlignment = BiasAlignment(0f, 1f)

        @Stable
        public val BottomEnd: BiasAlignment = BiasAlignment(1f, 1f)

        @Stable
        public val Top: BiasAlignment.Vertical = BiasAlignment.Vertical(-1f)

        @Stable
        public val CenterVertically: BiasAlignment.Vertical = BiasAlignment.Vertical(0f)

        @Stable
        public val Bottom: BiasAlignment.Vertical = BiasAlignment.Vertical(1f)

        @Stable
        public val Start: BiasAlignment.Horizontal = BiasAlignment.Horizontal(-1f)

        @Stable
        public val CenterHorizontally: BiasAlignment.Horizontal = BiasAlignment.Horizontal(0f)

        @Stable
        public val End: BiasAlignment.Horizontal = BiasAlignment.Horizontal(1f)
    }
    
    companion object {
        @JvmField
        val initialValue = 0
    }
}
