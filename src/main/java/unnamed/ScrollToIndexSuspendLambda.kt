/*
 * Suspends while the item state scrolls to its fixed index.
 */
package unnamed

class ScrollToIndexSuspendLambda constructor(val scrollState: ScrollableItemState, val index : Int) {
    suspend fun invoke() {
        scrollState.scrollToIndex(index)
    }

}
