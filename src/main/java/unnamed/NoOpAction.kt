package unnamed

/**
 * Shared action that does nothing; use it where a callback is required but no work is wanted.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
