package unnamed

/** A scrollable list's state that can scroll to an item's index. */
interface ScrollableItemState {
    suspend fun scrollToIndex(index: Int)
}
