/*
 * A no-argument callback that sends TogglePanel(4) to the given action handler.
 */
package unnamed

class ConfigureLambda(private val onAction: (EditorAction) -> Unit) : () -> Unit {
  override fun invoke() {
    onAction(EditorAction.PanelAction.TogglePanel(4))
  }
}
