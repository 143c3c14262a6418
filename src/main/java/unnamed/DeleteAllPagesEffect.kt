/*
 * A suspend block run in a coroutine scope. When invoked, it hands BoardAction.DeleteAllPages to
 * the home view model's side-effect executor, which does the work.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes every page but the first. */
class DeleteAllPagesEffect(
    private val viewModel: HomeViewModel,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sideEffectExecutor.process(BoardAction.DeleteAllPages)
    }
}
