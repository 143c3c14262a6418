/*
 * Toolbar visibility, shown by default; being a data class, copy(visible = false) hides it.
 */
package unnamed

data class ToolbarState(val visible: Boolean = true)
