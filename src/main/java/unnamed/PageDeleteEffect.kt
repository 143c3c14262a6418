/*
 * A coroutine body that, when run, hands a DeletePage action with the tapped page's index to the
 * view model's side-effect executor.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes the page tapped in the page list. */
class PageDeleteEffect(
    private val viewModel: HomeViewModel,
    private val pageInfo: PageInfo,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sideEffectExecutor.process(BoardAction.DeletePage(pageInfo.index))
    }
}
