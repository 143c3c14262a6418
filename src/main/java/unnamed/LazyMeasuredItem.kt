package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** One measured item of a lazy list, as LazyMeasuredItemFactory builds it. */
class LazyMeasuredItem(
    val index: Int,
    val placeables: List<Placeable>,
    val alignCenter: Boolean,
    val horizontalAlignment: AlignmentSpec.IntAlignmentCalculator?,
    val verticalAlignment: AlignmentSpec.IntOffsetMapper?,
    val layoutDirection: LayoutDirection,
    val orientation: Boolean,
    val beforeContentPadding: Int,
    val afterContentPadding: Int,
    val spanRange: SpanLayout,
    val mainAxisSpacing: Int,
    val constraints: Long,
    val key: Any
) : ItemResult
