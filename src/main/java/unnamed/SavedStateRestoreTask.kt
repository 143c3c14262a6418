package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs after restoreSavedState has updated the state: hands the restored pen to the board. */
class SavedStateRestoreTask(
    private val viewModel: HomeViewModel,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sideEffectExecutor.process(BoardAction.ApplyPenSettings(viewModel.uiState.value.pen))
        viewModel.sideEffectExecutor.process(BoardAction.LoadPenOnlyMode)
    }
}
