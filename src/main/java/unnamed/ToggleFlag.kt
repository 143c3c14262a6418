/*
 * An immutable open-or-closed flag; equals compares only isOpen, so two equal states match.
 */
package unnamed

data class ToggleFlag(val isOpen: Boolean)
