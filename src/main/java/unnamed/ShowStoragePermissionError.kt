/*
 * Callback that shows a message saying storage permission is needed to save files.
 */
package unnamed

class ShowStoragePermissionError(
    private val processor: SideEffectProcessor
) : () -> Unit {
    override fun invoke() {
        processor.boardView.showMessage("需要存储权限来保存文件")
    }
}
