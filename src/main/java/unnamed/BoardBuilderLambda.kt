/*
 * Zero-argument adapter that sends TogglePanel(6) to the wrapped callback on each invocation.
 */
package unnamed

class BoardBuilderLambda(private val callback: (EditorAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val action = EditorAction.PanelAction.TogglePanel(6)
        callback.invoke(action)
    }
}
