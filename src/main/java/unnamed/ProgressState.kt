package unnamed

/** Page indicator: current page, page count and the page list. */
data class ProgressState(
    val pageIndex: Int = 0,
    val pageCount: Int = 1,
    val showGrid: Boolean = false,
    val pages: ArrayList<Any>? = null,
    val showRuler: Boolean = false,
    val snap: Boolean = false,
    val timestamp: Long = 0L
) {
    /** The page number shown, counted from 1. */
    val current: Int get() = pageIndex + 1
    val total: Int get() = pageCount
    val hasPrevious: Boolean get() = pageIndex > 0
    val hasNext: Boolean get() = pageIndex < pageCount - 1
}
