package unnamed

/** The outcome of a request that a screen shows: the success value, or the error's message. */
data class FeedbackState<T>(
    val isSuccess: T? = null,
    val errorMessage: String? = null
)
