package unnamed

/** What a cancellable continuation runs when it is cancelled, as CompletedContinuation keeps it. */
fun interface CancelHandler {
    fun invoke(cause: Throwable?)
}
