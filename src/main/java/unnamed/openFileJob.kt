package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Opens the chosen saved file onto the board and tells the screen which file is open. */
suspend fun openFileJob(action: BoardAction, processor: SideEffectProcessor) {
    try {
        val file = (action as BoardAction.OpenFile).file
        if (withContext(Dispatchers.IO) { processor.store.repository.open(file) }) {
            processor.boardView.onFileSelected(file)
        } else {
            processor.boardView.onFileLoadError("打开失败")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        processor.boardView.onFileLoadError("打开失败：${e.message ?: "未知错误"}")
    }
}
