/*
 * Builds a LazyMeasuredItem for each index from layout settings fixed at construction. The layout
 * direction is read from the measure scope again on every create call.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class LazyMeasuredItemFactory constructor (
    val itemCount: Int,
    val spacing: Int,
    val measureScope: MeasureScope,
    val reverseLayout: Boolean,
    val horizontalAlignment: AlignmentSpec.IntAlignmentCalculator?,
    val verticalAlignment: AlignmentSpec.IntOffsetMapper?,
    val vertical: Boolean,
    val contentPaddingBefore: Int,
    val contentPaddingAfter: Int,
    val spanLayout: SpanLayout,
    val constraints: Long
) : ItemComposableFactory {

    override fun create(index: Int, key: Any, placeables: List<Placeable>): LazyMeasuredItem {

        // Only the last item gets no trailing spacing. With itemCount 5 and spacing 8, indices 0
        // to 3 get 8 and index 4 gets 0.
        val mainAxisSpacing: Int      =   if (index == itemCount - 1) 0 else spacing
        val layoutDirection: LayoutDirection = measureScope.getLayoutDirection()

        // reverseLayout goes in as alignCenter, vertical as orientation and spanLayout as
        // spanRange, with their values passed through unchanged.
        return LazyMeasuredItem(
            index                  = index,
            placeables             = placeables,
            alignCenter            = reverseLayout,
            horizontalAlignment    = horizontalAlignment,
            verticalAlignment      = verticalAlignment,
            layoutDirection        = layoutDirection,
            orientation            = vertical,
            beforeContentPadding   = contentPaddingBefore,
            afterContentPadding    = contentPaddingAfter,
            spanRange              = spanLayout,
            mainAxisSpacing        = mainAxisSpacing,
            constraints            = constraints,
            key                    = key
        )
    }
}
