/*
 * A no-argument click handler that sends NextPage to the given event handler.
 */
package unnamed

class NextPageClickAction(private val onEvent: (EditorAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(EditorAction.PageAction.NextPage)
    }
}
