/*
 * Callback that shows a message saying storage permission is needed to access files.
 */
package unnamed

class ShowFileAccessError(
    private val processor: SideEffectProcessor
) : () -> Unit {
    override fun invoke() {
        processor.boardView.showMessage("需要存储权限来访问文件")
    }
}
