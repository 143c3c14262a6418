package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Delete file coroutine implementation
 */
internal suspend fun SideEffectProcessor.DeleteFileCoroutine(action: BoardAction) {
    try {
        // A non-DeleteFile action fails this cast, and the catch below reports it as a failed
        // delete.
        withContext(k50.a_5) {
            store.repository.DeleteFileFromRepository(
                (action as BoardAction.DeleteFile).file.id
            )
        }
        // The list is read again and a new board dispatched only after the deletion finished
        // without throwing.
        dispatch(BoardAction.LoadFileList)
        dispatch(BoardAction.NewBoard)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        boardView.showError("删除失败：${e.message ?: "未知错误"}")
    }
}
