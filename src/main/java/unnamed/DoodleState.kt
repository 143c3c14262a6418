/*
 * Holds the doodle editor's screen state in vals: pen, loading, file, save, share, dialog, layout
 * position and panel parts, each with a default so a bare constructor gives a starting state.
 * Helper methods work out button enablement, save availability and panel visibility from these
 * fields. hashCode and toString are written by hand and cover only the first thirteen fields, up
 * to activePanel; the fields from canvas to messageCount still take part in the data class equals.
 */
package unnamed

/**
 * Field names and types do not always line up: system is a DialogState and dialogs a
 * PermissionState, and canSaveFile reads system.isShown.
 */
data class DoodleState(
    val pen:                PenState            = PenState(),
    val board:              LoadingState        = LoadingState(),
    val file:               FileSelectionState  = FileSelectionState(),
    val save:               SaveState           = SaveState(),
    val user:               SaveOptions         = SaveOptions(),
    val share:              ShareState          = ShareState(),
    val page:               ProgressState       = ProgressState(),
    val dialogs:            PermissionState     = PermissionState(),
    val system:             DialogState         = DialogState(),
    val drawer:             ToggleFlag          = ToggleFlag(false),
    val undoRedoPosition:   UndoRedoPosition     = UndoRedoPosition(0.0f, 0.0f),
    val scaleControlPosition: ScaleControlPosition   = ScaleControlPosition(0.0f, 0.0f),
    val activePanel:        Int                 = 0,
    val canvas: CanvasState = CanvasState(),
    val document: DocumentState = DocumentState(),
    val exportState: ExportState = ExportState(),
    val progress: ProgressInfo = ProgressInfo(),
    val toolbar: ToolbarState = ToolbarState(),
    val viewSize: ViewSize = ViewSize(0, 0),
    val viewOffset: ViewOffset = ViewOffset(0f, 0f),
    val openSettingsRequested: Boolean = false,
    val saveRequested: Boolean = false,
    val messageCount: Int = 0


){
    /** The bars' buttons work unless a file is opening or a picture is being made. */
    fun isEnabled(): Boolean = !file.isFileLoading && !progress.visible

    /** [pen] under the name DefaultIndexEventAdapter reads. */
    val penState: PenState get() = pen

    /**
     * Panels are plain Int codes with 0 as the default, and these two checks back the bar
     * visibility methods below.
     */
    fun isPanelEight(): Boolean = activePanel == 8
    fun isPanelSix(): Boolean = activePanel == 6

    /** The page list at the bottom shows with the page panel (6), the texture side panel with 8. */
    fun isBottomBarVisible(): Boolean = isPanelSix()
    fun isSidePanelVisible(): Boolean = isPanelEight()

    /**
     * Saving needs no shown system dialog and no file load in progress; unlike isEnabled it does
     * not look at progress.visible.
     */
    fun canSaveFile(): Boolean = !system.isShown && !file.isFileLoading

    /**
     * Each field's hash is added to a running total and multiplied by 31, so the same values in
     * different fields usually give different results. Later fields such as canvas and
     * messageCount are left out, so states that differ only there hash alike, while equal states
     * still always hash equally.
     */
    override fun hashCode(): Int {
        var result = pen.hashCode() * 31
        result = (board.hashCode() + result) * 31
        result = (file.hashCode() + result) * 31
        result = (save.hashCode() + result) * 31
        result = (user.hashCode() + result) * 31
        result = (share.hashCode() + result) * 31
        result = (page.hashCode() + result) * 31
        result = (dialogs.hashCode() + result) * 31
        result = (system.hashCode() + result) * 31
        // The drawer contributes only its flag
        result = (result + (if (drawer.isOpen) 1 else 0)) * 31
        result = (undoRedoPosition.hashCode() + result) * 31
        result = (scaleControlPosition.hashCode() + result) * 31
        // A panel value of 0 hashes to 0
        return result + (if (activePanel == 0) 0 else PanelUtils.hashOf(activePanel))
    }

    /**
     * activePanel is printed through PanelUtils.nameOf instead of as a raw number.
     */
    override fun toString(): String =
        "DoodleState(pen=$pen, board=$board, file=$file, save=$save, user=$user, share=$share, page=$page, " +
            "dialogs=$dialogs, system=$system, drawer=$drawer, undoRedoPosition=$undoRedoPosition, " +
            "scaleControlPosition=$scaleControlPosition, activePanel=${PanelUtils.nameOf(activePanel)})"
}
