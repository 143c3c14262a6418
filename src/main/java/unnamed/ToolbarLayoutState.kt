/*
 * Exposes a toolbar's layout info and index list on top of LayoutProvider.
 */
package unnamed

interface ToolbarLayoutState : LayoutProvider {
    val layoutInfo: ToolbarLayoutInfo

    val indices: List<Int>
}
