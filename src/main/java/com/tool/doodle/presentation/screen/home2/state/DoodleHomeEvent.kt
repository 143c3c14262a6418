package com.tool.doodle.presentation.screen.home2.state

import unnamed.EditorAction

/**
 * What the home screen sends. Every EditorAction is one; the cases below that the editor already
 * has are its EditorActions, the rest are the screen's own.
 */
interface DoodleHomeEvent {

    object Drawer {
        data object Opened : DoodleHomeEvent
        data object Closed : DoodleHomeEvent
    }

    object Navigation {
        data object Consumed : DoodleHomeEvent
    }

    data object OpenDrawer : DoodleHomeEvent
    data class MoveUndoRedoButtons(val x: Float, val y: Float) : DoodleHomeEvent
    data class MoveScalePanel(val x: Float, val y: Float) : DoodleHomeEvent
    data class CanvasAction(val action: Any?) : DoodleHomeEvent
    data object CanvasTapped : DoodleHomeEvent
    data object CanvasLongPressed : DoodleHomeEvent
    data object ImageLoadFailed : DoodleHomeEvent
    data class RemoveRecentColor(val color: Int) : DoodleHomeEvent
    data object DismissMessage : DoodleHomeEvent
    data object QuickAction : DoodleHomeEvent

    companion object {
        val Undo: DoodleHomeEvent get() = EditorAction.BoardAction.UndoBoard
        val Redo: DoodleHomeEvent get() = EditorAction.BoardAction.RedoBoard
        fun SelectColor(color: Int): DoodleHomeEvent = EditorAction.ToolAction.SetPenColor(color)
        fun SelectPaletteColor(color: Int): DoodleHomeEvent = EditorAction.ColorAction.TempSelectColor(color)
        fun ChangeCustomColor(color: Int): DoodleHomeEvent = EditorAction.ColorAction.TempSelectColor(color)
        fun SaveColor(color: Int): DoodleHomeEvent = EditorAction.ColorAction.AddFavoriteColor(color)
        val ExpandColorPicker: DoodleHomeEvent get() = EditorAction.ColorAction.OpenColorPicker
        val CollapseColorPicker: DoodleHomeEvent get() = EditorAction.ColorAction.DismissColorPicker
    }
}
