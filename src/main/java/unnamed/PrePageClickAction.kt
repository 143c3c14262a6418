/*
 * A no-argument click handler that sends PreviousPage to onEvent.
 */
package unnamed

class PrePageClickAction(private val onEvent: (EditorAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(EditorAction.PageAction.PreviousPage)
    }
}
