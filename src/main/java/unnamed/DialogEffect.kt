/*
 * Asks for write-storage permission. Depending on the outcome, it shows a reset dialog or
 * dismisses the dialog for the action's file path.
 */
package unnamed

class DialogEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    operator fun invoke() {
        processor.store.permission.requestWriteStorage(
            ResetDialogLambda(processor, action),
            DismissDialogLambda(processor, action),
        )
    }
}
