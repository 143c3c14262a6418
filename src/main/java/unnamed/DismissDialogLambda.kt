/*
 * Permission callback that dismisses the board view's dialog for the RequestPermission action's
 * file path.
 */
package unnamed

class DismissDialogLambda(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) : () -> Unit {
    override fun invoke() {
        processor.boardView.dismissDialog((action as BoardAction.RequestPermission).filePath)
    }
}
