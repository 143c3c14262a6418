package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After the first-launch preset is in the state: hands the pen to the board and saves it. */
class FirstLaunchThemeTask(
    private val viewModel: HomeViewModel,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pen = viewModel.uiState.value.pen
        viewModel.sideEffectExecutor.process(BoardAction.ApplyPenSettings(pen))
        viewModel.sideEffectExecutor.process(BoardAction.SavePenState(pen))
    }
}
