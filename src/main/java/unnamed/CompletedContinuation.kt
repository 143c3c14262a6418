/*
 * Immutable record pairing a result with an optional cancel handler, cancellation callback,
 * idempotent-resume value and cancellation cause, each defaulting to null.
 */
package unnamed

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null,
)
