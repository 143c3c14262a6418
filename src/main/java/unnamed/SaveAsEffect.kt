package unnamed

import kotlinx.coroutines.CoroutineScope

/** Asks for a file name for the current board. */
class SaveAsEffect(
    private val action: BoardAction,
    private val processor: SideEffectProcessor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.boardView.showSaveDialog("")
    }
}
