package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves the boards as a new file under a generated name, which becomes the current file. */
suspend fun saveFileJob(action: BoardAction, processor: SideEffectProcessor) {
    val save = processor.store.save
    save.fileIdManager.setCurrentFileId(null)
    val id = withContext(Dispatchers.IO) { save.saveBoard(save.generateFileName()) }
    processor.boardView.onSaveResult(if (id != null) "保存成功" else "保存失败")
}
