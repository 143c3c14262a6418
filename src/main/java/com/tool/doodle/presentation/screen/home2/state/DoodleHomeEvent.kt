/*
 * Declares the home screen's events as one interface. Nested Drawer and Navigation objects group
 * singleton cases, and the top-level data objects and classes carry the screen's own inputs, such
 * as panel positions and canvas gestures. The companion adds factory names that return editor
 * actions typed as DoodleHomeEvent, so a handler has to match both these cases and EditorAction
 * subtypes.
 */
package com.tool.doodle.presentation.screen.home2.state

import unnamed.ColorPickerTab
import unnamed.EditorAction

/**
 * What the home screen sends. Every EditorAction is one; the cases below that the editor already
 * has are its EditorActions, the rest are the screen's own.
 */
interface DoodleHomeEvent {

    /**
     * Drawer and Navigation are plain namespaces rather than events; only the data objects nested
     * in them implement DoodleHomeEvent.
     */
    object Drawer {
        data object Opened : DoodleHomeEvent
        data object Closed : DoodleHomeEvent
    }

    object Navigation {
        data object Consumed : DoodleHomeEvent
        data object OpenSettings : DoodleHomeEvent
        data object Save : DoodleHomeEvent
    }

    data object OpenDrawer : DoodleHomeEvent
    data class MoveUndoRedoButtons(val x: Float, val y: Float) : DoodleHomeEvent
    data class MoveScalePanel(val x: Float, val y: Float) : DoodleHomeEvent
    data class CanvasAction(val action: Any?) : DoodleHomeEvent
    data object CanvasTapped : DoodleHomeEvent
    data object CanvasLongPressed : DoodleHomeEvent
    data object ImageLoadFailed : DoodleHomeEvent
    data object DismissMessage : DoodleHomeEvent

    /**
     * Every member here returns an EditorAction, not a new case, and several names differ from the
     * action they produce: SaveColor(c) gives AddFavoriteColor(c), and ChangeCustomColor(c) gives
     * SelectFavoriteColor(c).
     */
    companion object {
        val Undo: DoodleHomeEvent get() = EditorAction.BoardAction.UndoBoard
        val Redo: DoodleHomeEvent get() = EditorAction.BoardAction.RedoBoard
        fun SelectColor(tab: ColorPickerTab): DoodleHomeEvent = EditorAction.ColorAction.SwitchColorPickerTab(tab)
        fun SelectPaletteColor(color: Int): DoodleHomeEvent = EditorAction.ColorAction.TempSelectColor(color)
        fun ChangeCustomColor(color: Int): DoodleHomeEvent = EditorAction.ColorAction.SelectFavoriteColor(color)
        fun RemoveRecentColor(index: Int): DoodleHomeEvent = EditorAction.ColorAction.RemoveFavoriteColor(index)
        fun SaveColor(color: Int): DoodleHomeEvent = EditorAction.ColorAction.AddFavoriteColor(color)
        val ConfirmColorPicker: DoodleHomeEvent get() = EditorAction.ColorAction.ClosePicker
        val CancelColorPicker: DoodleHomeEvent get() = EditorAction.ColorAction.DismissColorPicker
        val QuickAction: DoodleHomeEvent get() = EditorAction.ToolbarAction.Show
    }
}
