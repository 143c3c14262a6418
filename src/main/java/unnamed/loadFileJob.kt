package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the saved files again and shows the list (after a file was deleted). */
suspend fun loadFileJob(processor: SideEffectProcessor) {
    try {
        val files = withContext(Dispatchers.IO) { processor.store.file.loadFiles() }
        processor.boardView.showFileList(null, files)
    } catch (e: Exception) {
        processor.boardView.onFileLoadError("加载失败：${e.message ?: "未知错误"}")
    }
}
