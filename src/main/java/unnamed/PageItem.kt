package unnamed

/** One page in the page list: its board id, index, one-based number and whether it is current. */
data class PageItem(val boardId: String, val index: Int, val number: Int, val isCurrent: Boolean)
