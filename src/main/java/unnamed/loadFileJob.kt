package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/** Reads the saved files again and shows the list (after a file was deleted). */
suspend fun loadFileJob(processor: SideEffectProcessor) {
    try {
        val files = withContext(Dispatchers.IO) { processor.store.file.loadFiles() }
        processor.boardView.showFileList(null, files)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        processor.boardView.onFileLoadError("加载失败：${e.message ?: "未知错误"}")
    }
}
