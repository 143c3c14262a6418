/*
 * Zero-argument function that sends ClosePanel to the callback on every invocation.
 */
package unnamed

class ActionDispatcher(
    val callback: (EditorAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(EditorAction.PanelAction.ClosePanel)
    }
}
