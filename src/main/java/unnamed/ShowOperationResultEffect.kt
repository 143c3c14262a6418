/*
 * Runs an image operation and shows the user the result. The operation and its background flag
 * come from the action, and it uses the store's image. The work runs on the IO dispatcher, and the
 * result is shown back in the caller's context.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowOperationResultEffect(
    private val action: BoardAction,
    private val processor: SideEffectProcessor
) {
    suspend operator fun invoke() {
        try {
            val operation = action as BoardAction.ExecuteImageOperation
            val withBackground = operation.withBackground
            val image = processor.store.image
            // executeImageOperation runs off the calling thread, and withContext returns its
            // result here once it finishes.
            val result = withContext(Dispatchers.IO) {
                executeImageOperation(operation.action, withBackground, image)
            }
            // Success and Error are the two outcomes handled, and each one passes its message to
            // the matching view method.
            when (result) {
                is ImageOperationResult.Success ->
                    processor.boardView.showSuccess(result.message)

                is ImageOperationResult.Error ->
                    processor.boardView.showError(result.message)
            }
        } catch (e: CancellationException) {
            // Cancellation is passed on so that the coroutine ends normally and no error is shown.
            throw e
        } catch (e: Exception) {
            // Unexpected exceptions are shown as an error, with a fallback text when the exception
            // has no message.
            processor.boardView.showError("操作失败：${e.message ?: "未知错误"}")
        }
    }
}
