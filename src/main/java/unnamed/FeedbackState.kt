package unnamed

/** The state of one request: loading, then its result or its error message. */
data class FeedbackState<T>(
    val isLoading: Boolean = false,
    val data: T? = null,
    val error: String? = null
)
