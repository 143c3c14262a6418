package unnamed

/** A scope that a composer opens for a group (ImageEditorState.openScope), with its context. */
interface ScopeHandle {
    interface Context
}
