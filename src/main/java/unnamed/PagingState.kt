package unnamed

/** The state of something that pages: it scrolls one page back or forward. */
interface PagingState {
    suspend fun scrollBackward()

    suspend fun scrollForward()
}
