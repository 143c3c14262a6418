package unnamed

class SaveFileEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    fun invoke() {
        // Both lambdas are built now and handed to withPermission; nothing runs here directly.
        processor.store.permission.withPermission(
            LaunchSaveLambda(processor, action),
            ShowStoragePermissionError(processor),
        )
    }
}
