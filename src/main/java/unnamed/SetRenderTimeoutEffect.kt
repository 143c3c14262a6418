package unnamed

import kotlinx.coroutines.CoroutineScope

/** Waits out the render timeout. (No first-commit body.) */
class SetRenderTimeoutEffect(
    private val action: BoardAction,
    private val processor: SideEffectProcessor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay((action as BoardAction.SetRenderTimeout).timeoutMs)
    }
}
