package unnamed

import kotlinx.coroutines.CoroutineScope

/** No first-commit body: image export runs through ExecuteImageOperation/ShowOperationResultEffect. */
class ExportImageEffect(
    private val action: BoardAction,
    private val processor: SideEffectProcessor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.boardView.showMessage("")
    }
}
