/*
 * Turns each EditorAction into a Transition, which holds a new DoodleState built with copy() and a
 * list of BoardAction effects returned to the caller. reduce picks the action family and either
 * handles it inline or passes it to one of the reduceX functions. Some of those pass it on again:
 * ShowToolPicker and CloseFileMenu go through reduceView, and ConfirmClearWithPreference goes
 * through reduceBoard. Pen edits write into the per-type penConfigs map through penConfigsWith and
 * usually emit ApplyPenSettings and then SavePenState with the same updated pen. Panel numbers are
 * shared: reduceView sets activePanel, and reducePage reads it to decide whether page thumbnails
 * need a refresh.
 */
package unnamed

import com.tool.doodlesdk.bean.BoardInfo
import java.util.Collections

/**
 * Dispatches on the action's family. Tool, pen, export, share, render, size and reset actions are
 * handled here, and the other families go to their own reducers. An action this function does not
 * match falls to the final else and comes back as Transition(state), with the state unchanged.
 */
fun reduce(state: DoodleState, event: EditorAction): Transition {
    val pen = state.pen
    return when (event) {

        is EditorAction.ToolAction -> when (event) {
            is EditorAction.ToolAction.SelectTool -> {
                // Example of the rule below: if the current tool is 2 and tool 2 is chosen again,
                // the result is 1. If the current tool is 1 and tool 2 is chosen, the result is 2.
                // Any other choice is taken as it stands.
                val newTool = event.tool
                // 再次选择已激活的工具 2 → 切回工具 1
                val resolvedTool = if (newTool == 2 && pen.currentTool == 2) {
                    1
                } else {
                    newTool
                }
                var newPen = pen.copy(currentTool = resolvedTool)
                val result = state.copy(pen = newPen)
                // Both effects are built from result.pen, so the applied settings and the saved
                // settings are the updated pen, never the one held before the event.
                Transition(result, listOf(BoardAction.ApplyPenSettings(result.pen), BoardAction.SavePenState(result.pen)))
            }
            is EditorAction.ToolAction.SetPenColor -> {
                // The new color is written only into the config of the current pen type. Every
                // other pen type keeps its own color, because penConfigsWith replaces just that
                // one entry.
                var newPen = pen.copy(
                    penConfigs = penConfigsWith(pen, pen.currentPen.copy(color = event.color))
                )
                val result = state.copy(pen = newPen)
                Transition(result, listOf(BoardAction.ApplyPenSettings(newPen), BoardAction.SavePenState(newPen)))
            }
            is EditorAction.ToolAction.SetPenSize -> {
                // Size changes follow the same path as color: only the current pen type's config
                // gets the new size.
                var newPen = pen.copy(
                    penConfigs = penConfigsWith(pen, pen.currentPen.copy(size = event.size))
                )
                val result = state.copy(pen = newPen)
                Transition(result, listOf(BoardAction.ApplyPenSettings(newPen), BoardAction.SavePenState(newPen)))
            }
            is EditorAction.ToolAction.ToggleSharpMode -> {
                // This sets the ballpoint pen type and tool 1 whatever the current values are, so
                // sending it twice leaves the same state as sending it once.
                var newPen = pen.copy(
                    currentPenType = PenType.BALLPOINT_PEN,
                    currentTool = 1
                )
                val result = state.copy(pen = newPen)
                Transition(result, listOf(BoardAction.ApplyPenSettings(newPen), BoardAction.SavePenState(newPen)))
            }
            // The tool picker is the shape settings panel (3).
            is EditorAction.ToolAction.ShowToolPicker -> reduceView(state, EditorAction.PanelAction.TogglePanel(3))
            else -> Transition(state)
        }
        is EditorAction.PenAction -> when (event) {
            is EditorAction.PenAction.SwitchPenType -> {
                // Switching pen type also moves back to tool 1, so a pen is active after the
                // switch even if another tool was in use.
                var newPen = pen.copy(
                    currentPenType = event.penType,
                    currentTool = 1
                )
                val result = state.copy(pen = newPen)
                // The log reads color and width from newPen, so it reports values after the
                // switch, not those of the previous type.
                val msg = "Switched to ${event.penType.displayName}, color=${newPen.currentPenColor}, size=${newPen.currentPenWidth}"
                Transition(result, listOf(BoardAction.ApplyPenSettings(newPen), BoardAction.SavePenState(newPen), BoardAction.Log2(msg)))
            }
            is EditorAction.PenAction.SetPenAlpha -> {
                // Opacity is stored per pen type, like color and size. It goes into the current
                // type's config only.
                var newPen = pen.copy(
                    penConfigs = penConfigsWith(pen, pen.currentPen.copy(alpha = event.alpha))
                )
                val result = state.copy(pen = newPen)
                Transition(result, listOf(BoardAction.ApplyPenSettings(newPen), BoardAction.SavePenState(newPen)))
            }
        }

        is EditorAction.ColorAction -> reduceColor(state, event)

        is EditorAction.BoardAction -> reduceBoard(state, event)

        is EditorAction.DialogAction -> reduceDialog(state, event)

        is EditorAction.FileAction -> reduceFile(state, event)

        is EditorAction.PanelAction -> reduceView(state, event)

        is EditorAction.PageAction -> reducePage(state, event)

        // 该分支没有可处理的事件
        is EditorAction.ColorLibraryAction -> {
            // Reaching this branch throws, so a ColorLibraryAction must never be passed to reduce.
            throw NoWhenBranchMatchedException()
        }

        is EditorAction.ExportAction -> {
            // exportState is read from the state as it was before the event. In the Export branch,
            // withBackground is not changed by the event, so the value checked and the value sent
            // are the same.
            val exportState = state.exportState
            when (event) {
                is EditorAction.ExportAction.Export -> {
                    // Maps the UI target onto the engine's mode: SHARE becomes SYSTEM_SHARE and
                    // GALLERY becomes SAVE_TO_GALLERY.
                    val mode = when (event.target) {
                        ExportTarget.SHARE -> BoardAction.ExportTarget.SYSTEM_SHARE
                        ExportTarget.GALLERY -> BoardAction.ExportTarget.SAVE_TO_GALLERY
                    }
                    // Recording the target also closes the export options, so the options panel is
                    // gone while the progress message shows.
                    val newExport = exportState.copy(target = event.target, showOptions = false)
                    // The gallery message depends on the background flag. With a background it
                    // says the image is being saved; without one it says the signature is being
                    // saved. Sharing always says it is preparing the share.
                    val message = when (mode) {
                        BoardAction.ExportTarget.SAVE_TO_GALLERY ->
                            if (exportState.withBackground) "正在保存图片..." else "正在保存签名..."
                        BoardAction.ExportTarget.SYSTEM_SHARE -> "正在准备分享..."
                    }
                    val result = state.copy(
                        progress = state.progress.copy(visible = true, message = message),
                        exportState = newExport
                    )
                    // The operation gets the same withBackground flag that chose the message
                    // above, so the text and the work agree.
                    Transition(result, listOf(BoardAction.ExecuteImageOperation(mode, exportState.withBackground)))
                }
                is EditorAction.ExportAction.SetWithBackground -> {
                    // This only records the flag, with no effect. It is used by the next Export
                    // through exportState.withBackground.
                    val result = state.copy(exportState = exportState.copy(withBackground = event.enabled))
                    Transition(result)
                }
                else -> Transition(state)
            }
        }

        is EditorAction.ShareAction.ToggleSaveBackground ->
            Transition(state.copy(exportState = state.exportState.copy(withBackground = event.withBackground)))

        is EditorAction.ShareAction.ShareFile -> Transition(state, listOf(BoardAction.ShareFile(event.file)))

        is EditorAction.RenderAction -> when (event) {
            is EditorAction.RenderAction.Invalidate -> Transition(state, listOf(BoardAction.Redraw))
        }

        is EditorAction.DocumentAction -> reduceDocument(state, event)

        is EditorAction.LifecycleAction -> reduceLifecycle(state, event)

        is EditorAction.PermissionAction -> reducePermission(state, event)

        is EditorAction.ToolbarAction -> reduceToolbar(state, event)

        is EditorAction.SizeAction -> when (event) {
            is EditorAction.SizeAction.Changed -> {
                // The new size is stored in the state and also sent to the board as raw width and
                // height.
                val width = event.width
                val height = event.height
                val result = state.copy(viewSize = ViewSize(width, height))
                Transition(result, listOf(BoardAction.UpdateViewSize(width, height)))
            }
        }

        is EditorAction.OffsetAction -> reduceOffset(state, event)

        // The zoom goes back to 100%.
        is EditorAction.ResetAction -> Transition(state.copy(canvas = state.canvas.copy(scale = 1f)), listOf(BoardAction.ResetBoard))

        is EditorAction.ExitAction -> reduceExit(state, event)

        // 该分支没有可处理的事件
        is EditorAction.SystemAction -> throw NoWhenBranchMatchedException()

        else -> Transition(state)
    }
}

/** Build updated pen configs map with the given PenConfig for the current pen type. */
private fun penConfigsWith(pen: PenState, penConfig: PenConfig): Map<PenType, PenConfig> {
    // penConfigsWith returns a new map and leaves pen.penConfigs as it was. Callers store the
    // returned map back into a copied PenState.
    val configs = pen.penConfigs
    // With no stored configs, the result holds only the current type's entry.
    // Collections.singletonMap gives an immutable one-entry map.
    return if (configs.isEmpty()) {
        Collections.singletonMap(pen.currentPenType, penConfig)
    } else {
        // Copying into a LinkedHashMap keeps the other types' configs and their order. The
        // assignment replaces the current type's entry, or adds it at the end if it was missing.
        val map = LinkedHashMap(configs)
        map[pen.currentPenType] = penConfig
        map
    }
}

/**
 * Handles the color picker and the favorite colors. The picker works in two steps: opening it or
 * selecting a color only sets tempSelectedColor and colorPickerTargetIndex, and ClosePicker
 * commits that color into the target slot of the current pen's five-color list.
 */
fun reduceColor(state: DoodleState, event: EditorAction.ColorAction): Transition {
    val pen = state.pen
    return when (event) {
        is EditorAction.ColorAction.OpenColorPicker -> {
            // 裁成5份，选中数组最后一个
            val tempSelected = pen.currentPen.colors.getOrNull(4)
            // tempSelected is null when the current pen has fewer than five colors, and then the
            // picker opens with nothing preselected.
            val result = state.copy(pen = pen.copy(showColorPicker = true, colorPickerTargetIndex = 4, tempSelectedColor = tempSelected))
            Transition(result)
        }

        is EditorAction.ColorAction.OpenColorPickerForEdit -> {
            // The slot is clamped into the five valid slots. For example, 7 becomes 4 and -1
            // becomes 0.
            val index = event.colorIndex.coerceIn(0, 4)
            val tempSelected = pen.currentPen.colors.getOrNull(index)
            val result = state.copy(pen = state.pen.copy(showColorPicker = true, colorPickerTargetIndex = index, tempSelectedColor = tempSelected))
            Transition(result)
        }

        is EditorAction.ColorAction.SwitchColorPickerTab -> {
            // The tab is kept in state and also saved, so it can be restored the next time the
            // picker opens.
            val result = state.copy(pen = pen.copy(colorPickerTab = event.tab))
            Transition(result, listOf(
                BoardAction.SaveColorPickerTab(event.tab),
            ))
        }

        is EditorAction.ColorAction.TempSelectColor -> {
            // Only the temporary choice changes here. Nothing reaches the pen or storage until
            // ClosePicker.
            val result = state.copy(pen = pen.copy(tempSelectedColor = event.color))
            Transition(result)
        }

        is EditorAction.ColorAction.ClosePicker -> {
            // With no target slot or no temporary color, closing returns the state unchanged, and
            // the picker stays open.
            val index = pen.colorPickerTargetIndex ?: return Transition(state)
            val selectedColor = pen.tempSelectedColor ?: return Transition(state)
            // 自定义颜色去重校验 - 排除正在编辑的槽位
            val currentFixed = pen.currentPen
            // Example: colors are [A, B, C, D, E] and the target slot is 2. Choosing B matches
            // slot 1 and is refused. Choosing C matches only slot 2 itself, which is skipped, so
            // it is accepted.
            val isDuplicate = currentFixed.colors.withIndex().any { (i, c) -> i != index && c == selectedColor }
            if (isDuplicate) {
                // On a duplicate the state is returned as it was, so the picker stays open with
                // the same temporary color and only a toast is emitted.
                return Transition(state, listOf(BoardAction.ShowToast("该颜色已存在于自定义颜色中")))
            }
            // The list is copied before the write, so the old PenConfig keeps its own colors. For
            // example, a color of 0x80FF0000 shifted right by 24 on the next lines gives an alpha
            // of 128.
            val updatedColors = currentFixed.colors.toMutableList()
            updatedColors[index] = selectedColor
            // The confirmed color becomes both the stored slot value and the active pen color; its
            // opacity becomes the pen's alpha, which the engine puts in the stroke's top byte.
            val newConfig = currentFixed.copy(color = selectedColor, alpha = selectedColor ushr 24, colors = updatedColors)
            val newConfigs = penConfigsWith(pen, newConfig)
            // Committing also clears all three picker fields, which closes the picker and drops
            // the temporary choice.
            val newPen = state.pen.copy(
                penConfigs = newConfigs,
                showColorPicker = false,
                colorPickerTargetIndex = null,
                tempSelectedColor = null
            )
            val result = state.copy(pen = newPen)
            Transition(result, listOf(
                BoardAction.ApplyPenSettings(result.pen),
                BoardAction.SavePenState(result.pen),
            ))
        }

        is EditorAction.ColorAction.DismissColorPicker -> {
            // Dismissing clears the picker fields without writing the temporary color anywhere, so
            // the choice is discarded.
            val newPen = pen.copy(showColorPicker = false, colorPickerTargetIndex = null, tempSelectedColor = null)
            val result = state.copy(pen = newPen)
            Transition(result)
        }

        // ============ 收藏颜色 ============
        is EditorAction.ColorAction.AddFavoriteColor -> {
            if (pen.favoriteColors.size >= 48) return Transition(state) // 最多48个
            // When the list is already full, the code above returns before this check, so a full
            // list gives no toast, even for a duplicate color.
            val color = event.color
            // Re-adding an existing color is refused with the duplicate message, which keeps
            // favorites unique.
            if (color in pen.favoriteColors) return Transition(state, listOf(BoardAction.ShowToast("该颜色已存在于自定义颜色中"))) // 避免重复
            // New favorites are appended at the end. Their index is then the position that
            // RemoveFavoriteColor expects.
            val updated = pen.favoriteColors + color
            val result = state.copy(pen = state.pen.copy(favoriteColors = updated))
            Transition(result, listOf(BoardAction.SaveFavoriteColors(updated)))
        }
        is EditorAction.ColorAction.RemoveFavoriteColor -> {
            // An index outside the list is ignored, with no state change and no effect.
            if (event.index !in pen.favoriteColors.indices) return Transition(state)
            val updated = pen.favoriteColors.toMutableList()
            updated.removeAt(event.index)
            val result = state.copy(pen = state.pen.copy(favoriteColors = updated))
            Transition(result, listOf(BoardAction.SaveFavoriteColors(updated)))
        }
        is EditorAction.ColorAction.SelectFavoriteColor -> {
            // A favorite only becomes the temporary choice here. It reaches a slot after a
            // ClosePicker that passes the duplicate check.
            val result = state.copy(pen = pen.copy(tempSelectedColor = event.color))
            Transition(result)
        }
        else -> Transition(state)
    }
}

/**
 * Handles board events. Most of them change no state and only emit engine effects. ClearBoard, the
 * finger-drawing setting, the grid, preview mode and scale-panel visibility are the exceptions
 * that update state.
 */
fun reduceBoard(state: DoodleState, event: EditorAction.BoardAction): Transition {
    val pen = state.pen
    return when (event) {
        is EditorAction.BoardAction.InitBoard -> Transition(state, listOf(
            BoardAction.InitializeBoard(event.boardView),
            BoardAction.ApplyPenSettings(pen),
            BoardAction.ApplyFingerDrawingEnabled(state.board.isEnabled),
            BoardAction.LoadBoard,
            BoardAction.RefreshUndoRedo,
            BoardAction.ScheduleScaleHide(),
            BoardAction.Log2("Board initialized"),
        ))
        is EditorAction.BoardAction.SurfaceCreated ->
            Transition(state, listOf(BoardAction.Log2("Surface created")))
        is EditorAction.BoardAction.SurfaceDestroyed ->
            Transition(state, listOf(BoardAction.Log2("Surface destroyed")))
        is EditorAction.BoardAction.UndoBoard ->
            Transition(state, listOf(BoardAction.Undo, BoardAction.RefreshUndoRedo))
        is EditorAction.BoardAction.RedoBoard ->
            Transition(state, listOf(BoardAction.Redo, BoardAction.RefreshUndoRedo))
        is EditorAction.BoardAction.CaptureRequested ->
            Transition(state, listOf(BoardAction.CaptureBoard))
        is EditorAction.BoardAction.ClearBoard -> {
            // Clearing also returns to tool 1, turns off undo and redo, and closes both the
            // new-board dialog and the clear confirmation. The effects clear the canvas, apply the
            // reset pen and drop the history.
            val result = state.copy(
                pen = pen.copy(currentTool = 1),
                canvas = state.canvas.copy(canUndo = false, canRedo = false),
                dialogs = state.dialogs.copy(showNewBoardDialog = false, showClearConfirm = false)
            )
            Transition(result, listOf(
                BoardAction.ClearCanvas,
                BoardAction.ApplyPenSettings(result.pen),
                BoardAction.ClearHistory,
            ))
        }
        is EditorAction.BoardAction.ChangeBackgroundColor -> {
            val color = event.color
            // Choosing a background closes any panel by setting activePanel to 0. The board state
            // saved is state.board, which this event does not change.
            val result = state.copy(activePanel = 0)
            Transition(result, listOf(
                BoardAction.ApplyBackgroundColor(color),
                BoardAction.RefreshUndoRedo,
                BoardAction.SaveBoardState(state.board),
            ))
        }
        is EditorAction.BoardAction.ChangeTextureType -> {
            // The texture change follows the same pattern as the background color: it closes the
            // panel, applies the change, refreshes undo/redo and saves the board.
            val result = state.copy(activePanel = 0)
            Transition(result, listOf(
                BoardAction.ApplyTextureType(event.textureType),
                BoardAction.RefreshUndoRedo,
                BoardAction.SaveBoardState(state.board),
            ))
        }
        is EditorAction.BoardAction.SetFingerDrawingEnabled -> {
            // The saved board comes from result.board, so the stored state already has the new
            // enabled value.
            val result = state.copy(board = state.board.copy(isEnabled = event.enabled))
            Transition(result, listOf(
                BoardAction.ApplyFingerDrawingEnabled(event.enabled),
                BoardAction.SaveBoardState(result.board),
            ))
        }
        is EditorAction.BoardAction.ToggleGrid -> {
            // The new value is the negation of the current grid flag. That value is sent to the
            // board, and the saved canvas settings hold it as well.
            val enabled = !state.canvas.isGridEnabled
            val result = state.copy(canvas = state.canvas.copy(isGridEnabled = enabled))
            Transition(result, listOf(
                BoardAction.SetGridEnabled(enabled),
                BoardAction.SaveCanvasSettings(result.canvas),
            ))
        }
        is EditorAction.BoardAction.EnterPreview -> {
            // Entering preview also sets previewLoading to false.
            val result = state.copy(canvas = state.canvas.copy(isPreviewMode = true, previewLoading = false))
            Transition(result, listOf(BoardAction.StartPreview))
        }
        is EditorAction.BoardAction.ExitPreview -> {
            val result = state.copy(canvas = state.canvas.copy(isPreviewMode = false))
            // Leaving preview only clears isPreviewMode and leaves previewLoading as it is.
            Transition(result, listOf(BoardAction.StopPreview()))
        }
        is EditorAction.BoardAction.HistoryChanged ->
            Transition(state, listOf(BoardAction.RefreshUndoRedo))
        // While the board zooms the scale panel shows; it hides again a while after. canvas.scale
        // stays the scale that the panel's long press restores.
        is EditorAction.BoardAction.ScaleChanged -> Transition(
            state.copy(canvas = state.canvas.copy(scaleControlHidden = false)),
            listOf(BoardAction.CancelScaleHide)
        )
        is EditorAction.BoardAction.ScaleEnded ->
            Transition(state, listOf(BoardAction.ScheduleScaleHide()))
        else -> Transition(state)
    }
}

/**
 * Handles dialog confirmations and dismissals. Most branches clear one dialog flag and either emit
 * nothing or emit the effect that carries out the confirmed choice.
 */
fun reduceDialog(state: DoodleState, event: EditorAction.DialogAction): Transition {
    val pen = state.pen
    // One empty list is shared by the branches that have no effects.
    val noActions = emptyList<BoardAction>()
    return when (event) {
        is EditorAction.DialogAction.ShowSaveDialog -> Transition(state, listOf(BoardAction.ExitBoard))
        // ClearScreen asks or clears at once, as the stored setting says.
        is EditorAction.DialogAction.ConfirmClear -> Transition(state, listOf(BoardAction.ClearScreen))
        is EditorAction.DialogAction.CancelDialog ->
            Transition(state.copy(dialogs = state.dialogs.copy(showClearConfirm = false)), noActions)
        is EditorAction.DialogAction.ConfirmClearWithPreference -> reduceBoard(state, EditorAction.BoardAction.ClearBoard)
            .let { it.copy(sideEffects = it.sideEffects + BoardAction.SaveClearScreenPreference(event.dontShowAgain)) }
        is EditorAction.DialogAction.ConfirmSaveAndReset ->
            Transition(state.copy(dialogs = state.dialogs.copy(saveDialogVisible = false)),
                listOf(BoardAction.SaveAndResetBoard(event.fileName)))
        is EditorAction.DialogAction.DismissDialog ->
            Transition(state.copy(dialogs = state.dialogs.copy(saveDialogVisible = false)), noActions)
        is EditorAction.DialogAction.ShowPrivacyPolicy ->
            Transition(state.copy(dialogs = state.dialogs.copy(showPrivacyPolicy = true)), noActions)
        is EditorAction.DialogAction.AcceptPrivacyPolicy ->
            Transition(state.copy(dialogs = state.dialogs.copy(showPrivacyPolicy = false)), listOf(
                BoardAction.AgreePrivacyPolicy,
                BoardAction.ShowPermissionInfo,
                BoardAction.MigrateFiles,
                BoardAction.ContinueStartup,
                BoardAction.Log2("Privacy policy accepted, initializing third-party SDKs and migrating files", 1),
            ))
        is EditorAction.DialogAction.DeclinePrivacyPolicy ->
            Transition(state.copy(dialogs = state.dialogs.copy(showPrivacyPolicy = false)), listOf(
                BoardAction.ExitApp,
                BoardAction.Log2("User declined privacy policy, exiting app", 1),
            ))
        is EditorAction.DialogAction.DismissNewBoardDialog ->
            Transition(state.copy(dialogs = state.dialogs.copy(showNewBoardDialog = false)), noActions)
        is EditorAction.DialogAction.ConfirmNewBoard -> {
            // A new board resets the tool to 1 and turns off undo and redo, as ClearBoard does.
            // The template is applied before the canvas is cleared, and unlike ClearBoard no
            // ClearHistory is emitted.
            val result = state.copy(
                pen = pen.copy(currentTool = 1),
                canvas = state.canvas.copy(canUndo = false, canRedo = false),
                dialogs = state.dialogs.copy(showNewBoardDialog = false)
            )
            Transition(result, listOf(
                BoardAction.ApplyTemplate(event.template),
                BoardAction.ClearCanvas,
                BoardAction.ApplyPenSettings(result.pen),
            ))
        }
        is EditorAction.DialogAction.OpenPrivacyPolicy ->
            Transition(state, listOf(BoardAction.OpenPrivacyPolicy))
        is EditorAction.DialogAction.ShowAbout ->
            Transition(state, listOf(BoardAction.ShowAbout))
        is EditorAction.DialogAction.DismissImportDialog ->
            Transition(state.copy(dialogs = state.dialogs.copy(showImportDialog = false)), noActions)
        is EditorAction.DialogAction.ConfirmImport -> {
            // The import dialog is closed in the same step that sends the chosen source to be
            // imported.
            val result = state.copy(dialogs = state.dialogs.copy(showImportDialog = false))
            Transition(result, listOf(BoardAction.ImportImage(event.source)))
        }
        else -> Transition(state)
    }
}

/**
 * ToolbarState is rebuilt from the visibility flag alone, so Show, Hide and Toggle each yield a
 * state whose only content is that flag.
 */
fun reduceToolbar(state: DoodleState, event: EditorAction.ToolbarAction): Transition {
    val noActions = emptyList<BoardAction>()
    return when (event) {
        is EditorAction.ToolbarAction.Show ->
            Transition(state.copy(toolbar = ToolbarState(true)), noActions)
        is EditorAction.ToolbarAction.Hide ->
            Transition(state.copy(toolbar = ToolbarState(false)), noActions)
        is EditorAction.ToolbarAction.Toggle ->
            Transition(state.copy(toolbar = ToolbarState(!state.toolbar.visible)), noActions)
    }
}

/**
 * Handles the file list, delete and rename flows. A request stores the target file in state, and
 * the matching confirm or cancel clears it.
 */
fun reduceFile(state: DoodleState, event: EditorAction.FileAction): Transition {
    val file = state.file
    val noActions = emptyList<BoardAction>()
    return when (event) {
        is EditorAction.FileAction.StartNewDrawing ->
            Transition(state.copy(file = file.copy(currentLoadedFile = null)),
                listOf(BoardAction.Log2("Cleared loaded file state - user started new drawing", 1)))
        is EditorAction.FileAction.StoreFileMetadata ->
            Transition(state.copy(file = file.copy(pendingMetadata = event.metadata)),
                listOf(BoardAction.Log2("File metadata stored, waiting for FileLoadCompleted event", 1)))
        is EditorAction.FileAction.RefreshFileList ->
            Transition(state, listOf(BoardAction.LoadFileList))
        is EditorAction.FileAction.OpenFile ->
            Transition(state.copy(file = file.copy(isFileLoading = true, fileLoadingMessage = "正在打开文件...")),
                listOf(BoardAction.OpenFile(event.file)))
        is EditorAction.FileAction.RequestDelete ->
            Transition(state.copy(file = file.copy(showDeleteConfirmDialog = true, fileToDelete = event.file)), noActions)
        is EditorAction.FileAction.ConfirmDelete -> {
            // The file to delete is read before the state clears it. With no file pending,
            // confirming only closes the dialog and emits nothing.
            val pending = file.fileToDelete
            Transition(state.copy(file = file.copy(showDeleteConfirmDialog = false, fileToDelete = null)),
                if (pending != null) listOf(BoardAction.DeleteFile(pending)) else noActions)
        }
        is EditorAction.FileAction.CancelDelete ->
            Transition(state.copy(file = file.copy(showDeleteConfirmDialog = false, fileToDelete = null)), noActions)
        is EditorAction.FileAction.RequestRename ->
            Transition(state.copy(file = file.copy(isRenaming = true, renamingFile = event.file)), noActions)
        is EditorAction.FileAction.ConfirmRename ->
            Transition(state.copy(file = file.copy(isRenaming = false, renamingFile = null)),
                listOf(BoardAction.RenameFile(event.file, event.newName)))
        is EditorAction.FileAction.CancelRename ->
            Transition(state.copy(file = file.copy(isRenaming = false, renamingFile = null)), noActions)
        // Saving asks for the file's name first: ExitBoard offers it in the save dialog.
        is EditorAction.FileAction.SaveFile -> Transition(state, listOf(BoardAction.ExitBoard))
        is EditorAction.FileAction.CloseFileMenu -> reduceView(state, EditorAction.PanelAction.ClosePanel)
        else -> Transition(state)
    }
}

fun reduceLifecycle(state: DoodleState, event: EditorAction.LifecycleAction): Transition {
    return when (event) {
        is EditorAction.LifecycleAction.Resume -> {
            val manager = BoardManager.getInstance()
            val index = manager.boardNavigator.index
            val info: BoardInfo? = manager.boardNavigator.getBoardInfoAt(index)
            val color = manager.penState.color
            // Resuming changes no state. It redraws, reloads the background, restores the viewport
            // and saves the current board state, in that order.
            Transition(state, listOf(
                BoardAction.Redraw,
                BoardAction.ReloadBackground,
                BoardAction.RestoreViewport,
                BoardAction.SaveBoardState(state.board),
            ))
        }
        is EditorAction.LifecycleAction.Pause ->
            Transition(state, listOf(BoardAction.SaveDraft))
    }
}

// 面板编号：1-3 画笔面板，4 文件面板，5-8 由 activePanel 记录，0 表示无面板
fun reduceView(state: DoodleState, event: EditorAction.PanelAction): Transition {
    // The panel list, when set to empty below, is replaced by a new empty list.
    val noActions: List<BoardAction> = emptyList()
    return when (event) {
        is EditorAction.PanelAction.TogglePanel -> {
            val panel = event.panel
            // Pen-group panels 1 to 3 and the file panel 4 are checked through their own flags;
            // panels 5 to 8 are checked through activePanel. Any other number throws.
            val isOpen = when (panel) {
                1 -> state.pen.showPenSettings
                2 -> state.pen.showEraserSettings
                3 -> state.pen.showShapeSettings
                4 -> state.file.showFileList
                5 -> state.activePanel == 5
                6 -> state.activePanel == 6
                7 -> state.activePanel == 7
                8 -> state.activePanel == 8
                else -> throw NoWhenBranchMatchedException()
            }
            // Example: with the pen panel open, TogglePanel(1) gives opening = false, so every
            // flag goes false and activePanel becomes 0. TogglePanel(2) at that point gives
            // opening = true, so only the eraser flag is set and activePanel becomes 2. At most
            // one panel is ever left open.
            val opening = !isOpen
            val newPen = state.pen.copy(
                showPenSettings = opening && panel == 1,
                showEraserSettings = opening && panel == 2,
                showShapeSettings = opening && panel == 3
            )
            val file = state.file
            // Opening the file panel replaces the file list with an empty one and sets
            // isFileLoading. Any other toggle keeps the list as it is.
            val result = state.copy(
                pen = newPen,
                file = file.copy(
                    fileList = if (!opening || panel != 4) file.fileList else noActions.let { emptyList() },
                    showFileList = opening && panel == 4,
                    isFileLoading = opening && panel == 4
                ),
                activePanel = if (opening) panel else 0
            )
            val actions = ArrayList<BoardAction>()
            // The list is loaded only when this toggle has just shown the file panel.
            if (panel == 4 && result.file.showFileList) {
                actions.add(BoardAction.LoadFileList)
            }
            // Thumbnails are refreshed only when panel 6 is opening. Closing it emits nothing.
            if (panel == 6 && opening) {
                actions.add(BoardAction.RefreshPageThumbnails)
            }
            Transition(result, actions)
        }
        is EditorAction.PanelAction.ClosePanel -> {
            // ClosePanel clears every panel flag, stops file loading and keeps the file list as it
            // is.
            val newPen = state.pen.copy(showPenSettings = false, showEraserSettings = false, showShapeSettings = false)
            val file = state.file
            val result = state.copy(
                pen = newPen,
                file = file.copy(fileList = file.fileList, showFileList = false, isFileLoading = false),
                activePanel = 0
            )
            Transition(result, ArrayList<BoardAction>())
        }
        is EditorAction.PanelAction.DismissPanels -> {
            // Unlike ClosePanel, this leaves isFileLoading untouched and returns the shared empty
            // list.
            val result = state.copy(
                pen = state.pen.copy(showPenSettings = false, showEraserSettings = false, showShapeSettings = false),
                file = state.file.copy(showFileList = false),
                activePanel = 0
            )
            Transition(result, noActions)
        }
        else -> Transition(state)
    }
}

/**
 * Both outcomes are logged with a fixed text, at level 1 for granted and 3 for denied. Only a
 * denial changes state, by showing the permission-denied dialog.
 */
fun reducePermission(state: DoodleState, event: EditorAction.PermissionAction): Transition {
    return when (event) {
        is EditorAction.PermissionAction.Granted ->
            Transition(state, listOf(BoardAction.Log2("Permission granted: null", 1)))
        is EditorAction.PermissionAction.Denied -> {
            val result = state.copy(dialogs = state.dialogs.copy(showPermissionDenied = true))
            Transition(result, listOf(BoardAction.Log2("Permission denied: null", 3)))
        }
    }
}

fun reduceOffset(state: DoodleState, event: EditorAction.OffsetAction): Transition {
    return when (event) {
        is EditorAction.OffsetAction.UpdatePosition -> {
            // The same x and y are stored in the state and sent to the board.
            val y = event.offsetY
            val offset = ViewOffset(event.offsetX, y)
            Transition(state.copy(viewOffset = offset), listOf(BoardAction.UpdateViewOffset(event.offsetX, y)))
        }
    }
}

/**
 * Handles document naming and conflicts, and the end of a file load. StartRename sets nameInput to
 * null, while FinishRename sets it to an empty string.
 */
fun reduceDocument(state: DoodleState, event: EditorAction.DocumentAction): Transition {
    val noActions = emptyList<BoardAction>()
    return when (event) {
        is EditorAction.DocumentAction.ClearNameError ->
            Transition(state.copy(document = state.document.copy(nameError = null)), noActions)
        is EditorAction.DocumentAction.DismissConflict ->
            Transition(state.copy(document = state.document.copy(conflictName = null, showConflict = false)), noActions)
        is EditorAction.DocumentAction.AcknowledgeNameError ->
            Transition(state.copy(document = state.document.copy(nameError = null)), noActions)
        is EditorAction.DocumentAction.StartRename ->
            Transition(state.copy(document = state.document.copy(isRenaming = true, nameInput = null)), noActions)
        is EditorAction.DocumentAction.FinishRename ->
            Transition(state.copy(document = state.document.copy(isRenaming = false, nameInput = "")), noActions)
        is EditorAction.DocumentAction.FileLoadCompleted -> {
            // After a load, the page indicator, the undo/redo state and the saved board state are
            // updated, in that order.
            val actions = ArrayList<BoardAction>()
            actions.add(BoardAction.UpdatePageIndicator)
            actions.add(BoardAction.RefreshUndoRedo)
            actions.add(BoardAction.SaveBoardState(state.board))
            // The scale is read from the manager's current board. When there is none, it falls
            // back to 1.0, as ResetAction uses.
            val viewport = BoardManager.getInstance().currentBoard
            val scale = viewport?.scale ?: 1.0F
            // The metadata stored by StoreFileMetadata is dropped once the load completes.
            val newFile = state.file.copy(pendingMetadata = null)
            val result = state.copy(canvas = state.canvas.copy(scale = scale), file = newFile)
            Transition(result, actions)
        }
    }
}

/**
 * Request and Dismiss set or clear a single flag that shows the exit confirmation. No effects are
 * emitted.
 */
fun reduceExit(state: DoodleState, event: EditorAction.ExitAction): Transition {
    val noActions = emptyList<BoardAction>()
    return when (event) {
        is EditorAction.ExitAction.Dismiss ->
            Transition(state.copy(document = state.document.copy(showExitConfirm = false)), noActions)
        is EditorAction.ExitAction.Request ->
            Transition(state.copy(document = state.document.copy(showExitConfirm = true)), noActions)
    }
}

fun reducePage(state: DoodleState, event: EditorAction.PageAction): Transition {
    // activePanel is read from the state before the event. Page actions never change state, so a
    // panel opened in the same step does not count.
    val activePanel = state.activePanel
    return when (event) {
        is EditorAction.PageAction.AddPage -> {
            // Each page action emits its navigation effect first and the page indicator update
            // second.
            val actions = mutableListOf<BoardAction>(BoardAction.NewPage, BoardAction.UpdatePageIndicator)
            // Panel 6 is the page panel that TogglePanel refreshes. While it is open, its
            // thumbnails are refreshed after the page changes.
            if (activePanel == 6) {
                actions.add(BoardAction.RefreshPageThumbnails)
            }
            Transition(state, actions)
        }
        is EditorAction.PageAction.NextPage -> {
            // Moving to the next page follows the same order as adding a page.
            val actions = mutableListOf<BoardAction>(BoardAction.NextPage, BoardAction.UpdatePageIndicator)
            if (activePanel == 6) {
                actions.add(BoardAction.RefreshPageThumbnails)
            }
            Transition(state, actions)
        }
        is EditorAction.PageAction.PreviousPage -> {
            // Moving to the previous page follows the same order as adding a page.
            val actions = mutableListOf<BoardAction>(BoardAction.PreviousPage, BoardAction.UpdatePageIndicator)
            if (activePanel == 6) {
                actions.add(BoardAction.RefreshPageThumbnails)
            }
            Transition(state, actions)
        }
        is EditorAction.PageAction.GoToPage -> {
            // The index is passed to GoToPage as given, with no range check here.
            val actions = mutableListOf<BoardAction>(BoardAction.GoToPage(event.index), BoardAction.UpdatePageIndicator)
            if (activePanel == 6) {
                actions.add(BoardAction.RefreshPageThumbnails)
            }
            Transition(state, actions)
        }
    }
}
