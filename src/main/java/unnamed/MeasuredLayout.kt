package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

/** The result of MeasureScope.layout(width, height, alignmentLines) { placementBlock }, built by the library's own layout. */
class MeasuredLayout(
    width: Int, height: Int, scope: MeasureScope, alignmentLines: Map<AlignmentLine, Int>, placementBlock: PlacementBlock
) : MeasureResult by scope.layout(width, height, alignmentLines, placementBlock)
