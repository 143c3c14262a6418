/*
 * Runs as a side effect for a share action and does only one thing: it calls the board view's
 * onShareDialogShown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Shows the share dialog. */
class ShareEffect(
    private val action: BoardAction,
    private val processor: SideEffectProcessor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.boardView.onShareDialogShown()
    }
}
