package unnamed

/** The bottom bar's share button: toggles the export sheet (panel 7). */
class ShareClickAction(private val onEvent: (EditorAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(EditorAction.PanelAction.TogglePanel(7))
    }
}
