package unnamed

/**
 * Single suspending entry point for running block against the given scope.
 */
interface ScopedRunner {
    suspend fun collectScoped(scope: c41, block: () -> j42)
}
