/*
 * Asks for write-storage permission. It launches the file save when permission is granted, or
 * shows a storage-permission message otherwise.
 */
package unnamed

class SaveFileEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    fun invoke() {
        processor.store.permission.requestWriteStorage(
            LaunchSaveLambda(processor, action),
            ShowStoragePermissionError(processor),
        )
    }
}
