package unnamed

class ShowFileAccessError(
    private val processor: SideEffectProcessor
) : () -> Unit {
    override fun invoke() {
        // Passes NoEffects, unlike ShowStoragePermissionError, which uses the one-argument
        // showMessage.
        processor.boardView.showMessage("需要存储权限来访问文件", NoEffects)
    }
}
