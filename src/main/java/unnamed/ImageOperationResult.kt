package unnamed

/** What an image export reports to the screen. */
sealed class ImageOperationResult {
    data class Success(val message: String) : ImageOperationResult()

    data class Error(val message: String) : ImageOperationResult()
}
