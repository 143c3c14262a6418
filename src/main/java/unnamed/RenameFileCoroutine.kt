/*
 * Renames a file through the repository on k50.a_5. On success the board entry is replaced by a
 * renamed copy and a toast is dispatched, while a false result or a thrown exception shows an
 * error.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Rename file coroutine implementation
 */
internal suspend fun SideEffectProcessor.RenameFileCoroutine(action: BoardAction) {
    try {
        val renameAction = action as BoardAction.RenameFile
        val success = withContext(k50.a_5) {
            store.repository.RenameFileInRepository(
                renameAction.file,
                renameAction.newName
            )
        }
        if (success) {
            val updatedFile = renameAction.file.copy(fileName = renameAction.newName)
            boardView.replaceFile(
                renameAction.file,
                updatedFile
            )
            dispatch(BoardAction.ShowToast("重命名成功"))
        } else {
            boardView.showError("重命名失败：文件已存在或操作失败")
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not reported as a failed rename.
        throw e
    } catch (e: Exception) {
        boardView.showError("重命名失败：${e.message ?: "未知错误"}")
    }
}
