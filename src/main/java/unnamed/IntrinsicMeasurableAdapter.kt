package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * A child measured for one of its intrinsic sizes, so that a layout node's measure block gives its
 * own intrinsic size: measure() answers a placeable as large as the child's min (minMax 2) or max
 * (1) intrinsic width (widthHeight 2) or height (1), the other side as large as the constraints allow.
 */
class IntrinsicMeasurableAdapter(
    private val measurable: IntrinsicMeasurable, private val minMax: Int, private val widthHeight: Int
) : Measurable, IntrinsicMeasurable by measurable {
    override fun measure(constraints: Constraints): Placeable = if (widthHeight == 2) {
        val height = constraints.maxHeight
        val width = if (minMax == 2) measurable.minIntrinsicWidth(height) else measurable.maxIntrinsicWidth(height)
        SizedPlaceable(width, height)
    } else {
        val width = constraints.maxWidth
        val height = if (minMax == 2) measurable.minIntrinsicHeight(width) else measurable.maxIntrinsicHeight(width)
        SizedPlaceable(width, height)
    }

    private class SizedPlaceable(width: Int, height: Int) : Placeable() {
        init {
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
        }
    }
}
