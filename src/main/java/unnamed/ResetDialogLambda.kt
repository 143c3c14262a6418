/*
 * Permission callback that opens the board view's reset dialog for the RequestPermission action's
 * file path.
 */
package unnamed

class ResetDialogLambda(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) : () -> Unit {
    override fun invoke() {
        processor.boardView.showResetDialog((action as BoardAction.RequestPermission).filePath)
    }
}
