/*
 * Opens the file carried by an OpenFileEnhanced action on the IO dispatcher, then updates the
 * board view with the file and its info, or with a failure message.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenPackageSuspend(
    val effect: BoardAction,
    val processor: SideEffectProcessor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repository = processor.store.repository
            // Any other action type makes this cast throw, and the catch below reports that as an
            // open failure.
            val metadata = (effect as BoardAction.OpenFileEnhanced).file
            val result = withContext(Dispatchers.IO) {
                repository.open(metadata)
            }
            if (result) {
                processor.boardView.showFile(metadata)
                processor.boardView.showFileInfo(
                    metadata
                )
            } else {
                processor.boardView.showMessage("打开失败")
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine ends instead of showing an error.
            if (e is CancellationException) throw e
            processor.boardView.showMessage(
                "打开失败：${e.message ?: "未知错误"}"
            )
        }
    }

}
