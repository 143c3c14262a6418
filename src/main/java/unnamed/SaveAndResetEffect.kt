/*
 * Saves the board under the action's file name and then returns the app to a fresh board. The
 * reset clears auto-save on IO, resets the page store and current board, drops the current file
 * id, and refreshes the page display and busy flags. A failed save shows a message and leaves
 * everything untouched.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveAndResetEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    suspend operator fun invoke() {
        try {
            val savePath =
                processor.store.save.saveBoard((action as BoardAction.SaveAndResetBoard).fileName)
            // A null path means nothing was written, so the reset is skipped and no board content
            // is lost.
            if (savePath == null) {
                processor.boardView.showMessage("保存失败：未能生成文件")
                return
            }
            // Auto-save is cleared only after the save succeeds, so its data is not removed while
            // the board is unsaved.
            withContext(Dispatchers.IO) {
                processor.store.autoSave.clearAutoSave()
            }
            // The page store is reset before updatePage, which reads currentPage afterward.
            processor.store.page.reset()

            processor.store.appHelper.getDoodleManager().currentBoard?.reset(true)
            processor.store.appHelper.getDoodleManager()
            processor.store.fileIdManager.setCurrentFileId(null)
            processor.boardView.updatePage(1, 1, processor.store.page.currentPage, false, false)
            processor.boardView.setBusy(
                paused = false,
                flashlight = false,
                showPenSizeOverlay = false,
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the work instead of being reported
            // as a save failure.
            throw e
        } catch (e: Exception) {
            // Any other error, including a wrong action type, ends up as a message, and later
            // reset steps may not have run.
            processor.boardView.showMessage("保存并重置失败：${e.message ?: "未知错误"}")
        }
    }
}
