package unnamed

/** The progress indicator over the board. */
data class ProgressInfo(val visible: Boolean = false, val message: String? = null)
