/*
 * Holds a document's name input and its error, plus the rename, conflict and exit-confirm flags.
 */
package unnamed

data class DocumentState(
    val nameInput: String? = null,
    val nameError: String? = null,
    val isRenaming: Boolean = false,
    val conflictName: String? = null,
    val showConflict: Boolean = false,
    val showExitConfirm: Boolean = false
)
