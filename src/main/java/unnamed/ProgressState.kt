package unnamed

/**
 * Page indicator: current page, page count and the page list. The side effects hand in the page
 * number counted from 1 (HomeViewModel restores 1), and onPageChanged stores canAddPage, hasPrevious
 * and hasNext.
 */
data class ProgressState(
    val pageIndex: Int = 1,
    val pageCount: Int = 1,
    val canAddPage: Boolean = false,
    val pages: ArrayList<Any>? = null,
    val hasPrevious: Boolean = false,
    val hasNext: Boolean = false,
    val timestamp: Long = 0L
) {
    /** The page number shown, counted from 1. */
    val current: Int get() = pageIndex
    val total: Int get() = pageCount
}
