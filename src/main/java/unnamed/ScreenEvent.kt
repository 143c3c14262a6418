package unnamed

/** The share sheet's events are the editor's actions. */
typealias ScreenEvent = EditorAction

/** ScreenEvent.Share: the share sheet's own events. */
val EditorAction.Companion.Share: ShareSheetEvents get() = ShareSheetEvents

object ShareSheetEvents {
    /** Closing the sheet closes the export panel (7). */
    val Dismiss: EditorAction get() = EditorAction.PanelAction.ClosePanel
}
