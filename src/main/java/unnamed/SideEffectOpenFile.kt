package unnamed

import kotlin.coroutines.cancellation.CancellationException

class SideEffectOpenFile(
    val effect: SideEffect,
    val processor: SideEffectProcessor
) : suspend (TaskScope) -> Unit {

    /**
     * Any Exception other than cancellation from opening the file or emitting shows an error;
     * cancellation is rethrown. A fallback text is used when
     * the message is null.
     */
    override suspend fun invoke(scope: TaskScope) {
        try {
            val opener = processor.services.opener
            effect as SideEffect.OpenFile
            val backgroundDispatcher = DispatcherSet.background
            // Opening the file runs on the main dispatcher.
            BaseCalls.runWithContext(MainDispatch.dispatcher, OpenFileBlock(effect.file, opener, null))
            effect as SideEffect.OpenFile
            processor.messages.emit(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = e.message
            processor.messages.showError("打开失败：" + (message ?: "未知错误"))
        }
    }
}
