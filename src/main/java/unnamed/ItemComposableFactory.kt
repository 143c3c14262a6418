/*
 * Single-method contract turning an index, item and placeables into an ItemResult.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

fun interface ItemComposableFactory {
    fun create(
        index: Int, item: Any, items: List<Placeable>
    ): ItemResult
}
