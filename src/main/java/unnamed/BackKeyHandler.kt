/*
 * Acts as a key-event callback that clears the text selection when back is released while text is
 * selected.
 */
package unnamed

class BackKeyHandler(
    private val selectionState: SelectionState,
    private val selectionManager: SelectionManager,
) : (KeyEventInput) -> Boolean {
    // Consumes a back key release while text is selected and clears the selection.
    override fun invoke(keyEvent: KeyEventInput): Boolean {
        val androidKeyEvent = keyEvent.keyEvent
        val selectionMode = selectionState.selectionMode()

        // The selection is cleared only when all three checks pass. Otherwise it returns false and
        // leaves the event unconsumed for other handlers.
        return if (
            selectionMode == SelectionMode.Selection &&
            androidKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_BACK &&
            keyEventType(androidKeyEvent) == 1
        ) {
            selectionManager.deselect(null)
            true
        } else {
            false
        }
    }
}
