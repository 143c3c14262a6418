/*
 * Carries out the side effects of each BoardAction: it changes the drawing board, the page store
 * and the pen settings, and pushes the results to the board view. Quick changes run inline in
 * process, longer ones are launched in the shared scope, and pen and board saves are queued by key
 * in jobManager. Three pieces of state are shared: pendingJob holds the one scheduled scale-hide
 * job, textureBeforeGrid remembers the texture that turning the grid off gives back, and
 * jobManager's job map holds queued work. Effects re-enter through dispatch to chain further
 * actions. release cancels both kinds of outstanding work.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.tencent.bugly.crashreport.CrashReport
import com.tool.baselib.BaseApplication
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The processor holds no board data of its own; every state change goes through these four
 * collaborators or through the BoardManager singleton.
 */
class SideEffectProcessor(
    val scope: CoroutineScope,
    val store: BusinessContainer,
    val penSettingsStore: PenSettingsStore,
    val boardView: BoardView
) {
    companion object {
        /**
         * Lives in the companion object so ClearBoard, and any caller without an instance, can
         * drop the board's dirty flags; any exception, including one from getInstance, is
         * swallowed and leaves the flags as they were.
         */
        fun clearCache() {
            try {
                BoardManager.getInstance().boardDirtyFlags.clear()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * At most one scale-hide job is kept: both the schedule and the cancel actions cancel this
     * reference first, and release cancels it too.
     */
    var pendingJob: Job? = null

    /** The page's texture before the grid went on, which turning the grid off gives back. */
    var textureBeforeGrid = ColorInfo.NONE.textureTypeCode

    /**
     * Shares the processor's scope; cancelAllJobs reaches into its jobs map to stop and forget
     * every queued job.
     */
    val jobManager = JobManager(scope)

    /**
     * Dispatches one action by type; exceptions other than cancellation that are thrown directly
     * in here are swallowed, but failures inside coroutines launched from here are not caught by
     * this try.
     */
    suspend fun process(action: BoardAction) {
        try {
            when (action) {
                is BoardAction.ApplyPenSettings -> {
                    // Applied directly in the caller's coroutine, unlike SavePenState, which goes
                    // through the job queue.
                    store.appHelper.applyPenState(action.penState)
                }

                is BoardAction.SavePenState -> {
                    // Queued under the fixed key "save_pen_state", so cancelAllJobs or
                    // ShowColorPicker can stop a save that has not finished.
                    jobManager.enqueue("save_pen_state") { ApplyPenStateEffect(this@SideEffectProcessor, action)() }
                }

                is BoardAction.SaveBoardState -> {
                    // Same pattern as the pen save, under its own key "save_board_state".
                    jobManager.enqueue("save_board_state") { ApplyBoardStateEffect(this@SideEffectProcessor, action)() }
                }

                is BoardAction.InitializeBoard -> {
                }

                is BoardAction.Undo -> store.appHelper.undoLastAction()
                is BoardAction.Redo -> store.appHelper.redoLastAction()

                is BoardAction.ShowPenSettings, is BoardAction.ShowGrid -> {
                    // ShowPenSettings resets the current board with true if there is one; the safe
                    // call makes it a no-op when currentBoard is null.
                    if (action is BoardAction.ShowPenSettings) {
                        store.appHelper.getDoodleManager().currentBoard?.reset(true)
                        store.appHelper.getDoodleManager()
                    } else {
                        // ShowGrid re-reads the history and enabled flags so the view's undo and
                        // redo controls match the helper's state; RestoreBackup relies on this
                        // branch for that refresh.
                        val hasRedo = store.appHelper.hasRedoHistory()
                        val hasUndo = store.appHelper.hasUndoHistory()
                        val isEnabled = store.appHelper.isEnabled()
                        // Argument order is undo, redo, enabled.
                        boardView.updateUndoRedo(hasUndo, hasRedo, isEnabled)
                    }
                }

                is BoardAction.ClearScreen -> {
                    // The stored setting decides whether the view asks for confirmation first or
                    // clears right away.
                    if (penSettingsStore.isClearConfirmDialogEnabled()) {
                        boardView.showClearConfirm()
                    } else {
                        boardView.clearScreenNow()
                    }
                }

                is BoardAction.SaveClearScreenPreference -> {
                    // The action's dontShowAgain value is stored as it is; ClearScreen reads this
                    // setting back on its next run.
                    penSettingsStore.setShowClearConfirmDialog(action.dontShowAgain)
                }

                is BoardAction.ApplyBackgroundColor -> {
                    // Replaces only the colour and keeps the current texture code from
                    // BoardManager; if anything throws, the board keeps both values.
                    try {
                        val penMode = BoardManager.getInstance().getPenMode()
                        store.appHelper.getDoodleManager().setPenColorAndMode(action.color, penMode)
                    } catch (e: Exception) {
                    }
                }

                is BoardAction.ApplyTextureType -> {
                    // The mirror of the colour branch: the current colour is kept and only the
                    // texture code is replaced.
                    try {
                        val currentColor = BoardManager.getInstance().getPenColor()
                        store.appHelper.getDoodleManager().setPenColorAndMode(currentColor, action.textureType.textureTypeCode)
                    } catch (e: Exception) {
                    }
                }

                is BoardAction.SetGridEnabled -> {
                    // The grid is the board's grid texture, drawn in the current background colour.
                    // Grid off gives the earlier texture back only where the page still shows the grid.
                    val shown = BoardManager.getInstance().getPenMode()
                    // The texture is saved only when the grid goes on. For example, with texture A
                    // shown, enabling stores A and draws GRID; disabling while GRID is still shown
                    // draws A again, but if the page was switched to texture B in the meantime, B
                    // stays.
                    if (action.enabled) textureBeforeGrid = shown
                    val grid = ColorInfo.GRID.textureTypeCode
                    val texture = if (action.enabled) grid else if (shown == grid) textureBeforeGrid else shown
                    // Colour is read fresh from BoardManager, so toggling the grid never changes
                    // the background colour.
                    store.appHelper.getDoodleManager().setPenColorAndMode(BoardManager.getInstance().getPenColor(), texture)
                }

                is BoardAction.ResetBoard -> {
                    // Zoom returns to 1 around the page centre; for a 1080 by 1920 page the pivot
                    // is (540, 960).
                    val config = BoardManager.getInstance().paintSettings
                    BoardManager.getInstance().setZoom(1f, config.width / 2f, config.height / 2f)
                }

                is BoardAction.ApplyFingerDrawingEnabled -> {
                    try {
                        // Writes straight into the shared paint settings; a failure leaves the
                        // previous finger-drawing value in place.
                        BoardManager.getInstance().paintSettings.fingerDrawingEnabled = action.enabled
                    } catch (e: Exception) {
                    }
                }

                is BoardAction.CancelScaleHide -> {
                    pendingJob?.cancel()
                    pendingJob = null
                }

                is BoardAction.ScheduleScaleHide -> {
                    // Cancelling before launching means rescheduling restarts the wait, so only
                    // the newest delayed refresh can run.
                    pendingJob?.cancel()
                    pendingJob = scope.launch { DelayedRefreshEffect(action, this@SideEffectProcessor)() }
                }

                is BoardAction.NewBoard -> {
                    // The permission request runs in a coroutine; the first callback loads a file
                    // once access is granted, and the second shows the file-access error.
                    scope.launch {
                        store.permission.requestWriteStorage(
                            LaunchLoadFileLambda(this@SideEffectProcessor),
                            ShowFileAccessError(this@SideEffectProcessor)
                        )
                    }
                }

                is BoardAction.OpenFile -> {
                    scope.launch { ProcessStoragePermission(action) }
                }

                is BoardAction.OpenFileEnhanced -> {
                    scope.launch { ProcessStoragePermissionRetry(action) }
                }

                is BoardAction.DeleteFile -> {
                    scope.launch { DeleteFileCoroutine(action) }
                }

                is BoardAction.ShareFile -> {
                    scope.launch {
                        // The picture is rendered on the IO dispatcher; a null result shows an
                        // error on the view instead of opening the share sheet.
                        val picture = withContext(Dispatchers.IO) { store.file.picture(action.file) }
                        if (picture != null) ShareHelper().share(store.image.context, picture, "image/png")
                        else boardView.showError("图片生成失败")
                    }
                }

                is BoardAction.RenameFile -> {
                    scope.launch { RenameFileCoroutine(action) }
                }

                is BoardAction.SaveAsSourceEnhanced -> {
                    scope.launch { SaveFileEffect(this@SideEffectProcessor, action).invoke() }
                }

                is BoardAction.SaveAndResetBoard -> {
                    scope.launch { SaveAndResetEffect(this@SideEffectProcessor, action)() }
                }

                is BoardAction.ExitBoard -> {
                    scope.launch {
                        // A page counts as content only if its shape list is non-null and its
                        // copyShapes() is non-empty; one such board is enough.
                        val shapesMap = store.appHelper.getDoodleManager().boardMap
                        val hasContent = shapesMap.any { (_, shapeList) ->
                            shapeList != null && shapeList.copyShapes().isNotEmpty()
                        }
                        if (!hasContent) {
                            // Shows a toast through the same processor, and return@launch ends
                            // only this coroutine, so no save dialog opens for an empty board.
                            process(BoardAction.ShowToast("暂无书写记录，不能保存空页面"))
                            return@launch
                        }
                        val currentFileId = store.fileIdManager.currentFileId()
                        if (currentFileId == null) {
                            // With no current file id the board is treated as new, and the
                            // suggested name is a prefix plus a yyyyMMdd_HHmmss stamp in the
                            // device locale, for example the date as eight digits, an underscore,
                            // then six digits of time.
                            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                                .format(Date())
                            val defaultName = "画板_$timestamp"
                            boardView.showSaveDialog(defaultName)
                        } else {
                            // For an existing file the stored name is read on IO; a null or empty
                            // name is replaced with a fixed fallback before the dialog opens.
                            val fileName = withContext(Dispatchers.IO) {
                                store.file.nameAsync()
                            }.let { if (it.isNullOrEmpty()) "未命名文件" else it }
                            boardView.showSaveDialog(fileName)
                        }
                    }
                }

                is BoardAction.NextPage -> {
                    // The page store counts from zero but the view counts from one: with
                    // currentPage 2 the view shows page 3. The view is updated only when nextPage
                    // reports that it moved.
                    val page = store.page
                    if (page.nextPage()) {
                        boardView.updatePageInfo(
                            page.currentPage + 1, page.pageCount(),
                            page.canAddPage(), page.hasPreviousPage(), page.hasNextPage()
                        )
                    }
                }

                is BoardAction.PreviousPage -> {
                    val page = store.page
                    // Same update as NextPage, done only when previousPage succeeds.
                    if (page.previousPage()) {
                        boardView.updatePageInfo(
                            page.currentPage + 1, page.pageCount(),
                            page.canAddPage(), page.hasPreviousPage(), page.hasNextPage()
                        )
                    }
                }

                is BoardAction.NewPage -> {
                    val page = store.page
                    // Same update, done only if addPage reports that a page was added.
                    if (page.addPage()) {
                        boardView.updatePageInfo(
                            page.currentPage + 1, page.pageCount(),
                            page.canAddPage(), page.hasPreviousPage(), page.hasNextPage()
                        )
                    }
                }

                is BoardAction.GoToPage -> {
                    val page = store.page
                    // The action's index is zero-based, like currentPage; an index that goToPage
                    // rejects leaves the view untouched.
                    if (page.goToPage(action.index)) {
                        boardView.updatePageInfo(
                            page.currentPage + 1, page.pageCount(),
                            page.canAddPage(), page.hasPreviousPage(), page.hasNextPage()
                        )
                    }
                }

                is BoardAction.GoToFirstPage -> {
                    val page = store.page
                    // Index 0 is the first page; the view changes only if goToPage accepts it.
                    if (page.goToPage(0)) {
                        boardView.updatePageInfo(
                            page.currentPage + 1, page.pageCount(),
                            page.canAddPage(), page.hasPreviousPage(), page.hasNextPage()
                        )
                    }
                }

                is BoardAction.DeletePage -> {
                    val page = store.page
                    // After a successful delete, both the counters and the thumbnail list are
                    // refreshed; the list refresh goes back through process.
                    if (page.deletePage(action.index)) {
                        boardView.updatePageInfo(
                            page.currentPage + 1, page.pageCount(),
                            page.canAddPage(), page.hasPreviousPage(), page.hasNextPage()
                        )
                        process(BoardAction.UpdatePageList)
                    }
                }

                is BoardAction.DeleteAllPages -> {
                    // clearPages returns how many pages it removed; with zero nothing is pushed.
                    // Otherwise the view is set by hand to page 1 of 1, with adding allowed and no
                    // previous or next page.
                    if (store.page.clearPages() > 0) {
                        boardView.updatePageInfo(1, 1, true, false, false)
                        process(BoardAction.UpdatePageList)
                    }
                }

                is BoardAction.UpdatePageInfo -> {
                    val page = store.page
                    boardView.updatePageInfo(
                        page.currentPage + 1, page.pageCount(),
                        page.canAddPage(), page.hasPreviousPage(), page.hasNextPage()
                    )
                }

                is BoardAction.UpdatePageList -> {
                    // The list is rebuilt from the page store each time, not patched in place.
                    boardView.updatePageList(buildPageList())
                }

                is BoardAction.ResetPages -> {
                    // The store is reset before the view is told, so the view reads the already
                    // reset pages.
                    store.page.reset()
                    boardView.onPagesReset()
                }

                is BoardAction.ShowRenameDialog -> {
                    // SaveAsEffect is itself the coroutine block; `this` here is the processor,
                    // because the line is not inside a lambda.
                    scope.launch(block = SaveAsEffect(action, this))
                }

                is BoardAction.ShowHelp -> {
                    scope.launch {
                        try {
                            val isLoggedIn = UserManager.getInstance().isLoggedIn()
                            val isVip = UserManager.getInstance().isVip()
                            // The name is a fixed word for a logged-in user and empty otherwise;
                            // no real user name is read here.
                            val userName = if (UserManager.getInstance().isLoggedIn()) "用户" else ""
                            boardView.updateAccount(isLoggedIn, isVip, userName)
                        } catch (e: Exception) {
                        }
                    }
                }

                is BoardAction.LoadPenOnlyMode -> {
                    scope.launch {
                        try {
                            // The stored setting is read inside a coroutine, and any failure
                            // leaves the view's mode unchanged.
                            val enabled = penSettingsStore.isPenOnlyMode()
                            boardView.setPenOnlyMode(enabled)
                        } catch (e: Exception) {
                        }
                    }
                }

                is BoardAction.SetPenOnlyMode -> {
                    // The view switches at once, and the setting is saved afterwards in a separate
                    // coroutine, so the UI never waits on storage.
                    boardView.setPenOnlyMode(action.enabled)
                    scope.launch(block = SavePenOnlyModeEffect(action, this))
                }

                is BoardAction.RequestExit, is BoardAction.ShowPageNavigationDialog -> { }

                is BoardAction.ExitApp -> boardView.finishActivity()

                is BoardAction.ExecuteImageOperation -> {
                    scope.launch { ShowOperationResultEffect(action, this@SideEffectProcessor)() }
                }

                is BoardAction.ShowToast -> {
                    try {
                        // The toast is posted to the main looper, so this branch can be reached
                        // from any thread or dispatcher.
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(BaseApplication.context, action.message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                    }
                }

                is BoardAction.LogEvent -> { }

                is BoardAction.ClearBoard -> { clearCache() }

                is BoardAction.AgreePrivacyPolicy -> {
                    try {
                        // Stores the agreement flag under the key "sp_key_agree_privacy_policy" in
                        // the app's shared preferences helper.
                        SpUtils.put(BaseApplication.context, "sp_key_agree_privacy_policy", true)
                    } catch (e: Exception) {
                    }
                }

                is BoardAction.ShowPermissionInfo -> {
                    try {
                        val context = BaseApplication.context
                        // "default" is used whenever the channel helper returns null or throws.
                        var channel = "default"
                        try {
                            val appChannel = ChannelHelper.getChannel(BaseApplication.context)
                            if (appChannel != null) {
                                channel = appChannel
                            }
                        } catch (e: Exception) {
                        }
                        // Analytics setup has its own try, so if it fails, crash reporting is
                        // still initialised; a crash-report failure is caught by the outer try.
                        try {
                            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "")
                            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                        } catch (e: Exception) {
                        }
                        CrashReport.initCrashReport(BaseApplication.context, "YOUR_BUGLY_APP_ID", false)
                    } catch (e: Exception) {
                    }
                }

                is BoardAction.MigrateFiles -> {
                    try {
                        val migrator = FileMigrator(BaseApplication.context)
                        // Both the check and the migration run on IO; the file list is reloaded
                        // and shown only when migratedCount is above zero, and null is passed as
                        // the first argument to showFileList.
                        if (withContext(Dispatchers.IO) { migrator.needsMigration() }) {
                            val result = withContext(Dispatchers.IO) { migrator.migrate(true) }
                            if (result.migratedCount > 0) {
                                val files = withContext(Dispatchers.IO) { store.file.loadFiles() }
                                boardView.showFileList(null, files)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                is BoardAction.ShowDeleteDialog -> {
                    try {
                        boardView.showDeleteDialog()
                    } catch (e: Exception) {
                    }
                }

                is BoardAction.ShowAbout -> {
                    try {
                        boardView.showAbout()
                    } catch (e: Exception) {
                    }
                }

                is BoardAction.ShowSaveDialog -> { }

                is BoardAction.ShowColorPicker -> {
                    // Opening the colour picker cancels every queued pen or board save and empties
                    // the job map.
                    cancelAllJobs()
                }

                is BoardAction.ClearCanvas -> {
                    store.appHelper.clearCanvas()
                }

                is BoardAction.UpdatePageThumbnail -> {
                    // This branch and the three below pass an effect object as the coroutine
                    // block, with the processor as context.
                    scope.launch(block = UpdatePageThumbnailEffect(action, this))
                }

                is BoardAction.SetRenderTimeout -> {
                    scope.launch(block = SetRenderTimeoutEffect(action, this))
                }

                is BoardAction.ShowShareDialog -> {
                    scope.launch(block = ShareEffect(action, this))
                }

                is BoardAction.ExportImage -> {
                    scope.launch(block = ExportImageEffect(action, this))
                }

                is BoardAction.ShowResult -> { }

                is BoardAction.SaveBackup -> {
                    scope.launch {
                        try {
                            // The immediate save runs on IO, and its errors are dropped.
                            withContext(Dispatchers.IO) { store.autoSave.performImmediateSave() }
                        } catch (e: Exception) {
                        }
                    }
                }

                is BoardAction.RestoreBackup -> {
                    scope.launch {
                        try {
                            // The restore runs on the scope's own dispatcher. After a successful
                            // restore, ShowGrid refreshes the undo and redo controls and
                            // UpdatePageInfo refreshes the page counters.
                            if (store.autoSave.restoreIfAvailable()) {
                                process(BoardAction.ShowGrid)
                                process(BoardAction.UpdatePageInfo)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                is BoardAction.DeleteBackup -> {
                    scope.launch {
                        try {
                            // The auto-save data is cleared on IO, and errors are ignored.
                            withContext(Dispatchers.IO) { store.autoSave.clearAutoSave() }
                        } catch (e: Exception) {
                        }
                    }
                }

                is BoardAction.LoadFileList -> scope.launch { loadFileJob(this@SideEffectProcessor) }
                is BoardAction.SaveColorPickerTab -> ApplyDataEffect(this, action)()
                is BoardAction.SaveFavoriteColors -> ApplyIndexListEffect(this, action)()
                is BoardAction.SaveUndoRedoPosition -> ApplyFloatPairEffect(this, action)()
                is BoardAction.SaveScaleControlPosition -> ApplyRangeEffect(this, action)()
                is BoardAction.UpdateScaleControlPanelVisibility -> ApplyBooleanSettingEffect(this, action)()

                else -> { }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the caller's coroutine still works; all
            // other exceptions end here.
            throw e
        } catch (e: Exception) {
        }
    }

    /** The effects' name for running one more action. */
    suspend fun dispatch(action: BoardAction) = process(action)

    /**
     * Actions run one after another in list order, each finishing its inline part before the next
     * starts; because process swallows its own errors, one failing action does not stop the rest.
     */
    suspend fun processAll(actions: List<BoardAction>) {
        actions.forEach { process(it) }
    }

    /**
     * Builds one PageItem per page that has a BoardInfo. For example, with three pages and
     * currentPage 1, the items have index and number (0,1), (1,2) and (2,3), and only the middle
     * one is marked current.
     */
    private fun buildPageList(): ArrayList<PageItem> {
        val pages = ArrayList<PageItem>()
        val pageCount = store.page.pageCount()
        val currentPage = store.page.currentPage

        val boardState = store.page
        val boardInfoSet = boardState.boardInfos
        var pageIndex = 0
        while (pageIndex < pageCount) {
            // Items are matched by the page index they are read from. Pages without a
            // BoardInfo produce no item.
            val boardInfo = boardInfoSet.getBoardInfoAt(pageIndex)
            if (boardInfo != null) {
                val boardId = boardInfo.boardId
                // The arguments are the board id, the zero-based index, the one-based number shown
                // to the user, and whether this is the current page.
                pages.add(PageItem(boardId, pageIndex, pageIndex + 1, pageIndex == currentPage))
            }
            pageIndex++
        }
        return pages
    }

    /**
     * Cancels the pending scale-hide job and all queued jobs; coroutines launched straight into
     * the scope are not touched here.
     */
    fun release() {
        pendingJob?.cancel()
        cancelAllJobs()
    }

    fun cancelAllJobs() {
        // Jobs are cancelled before the map is cleared, so no cancelled job stays behind in
        // jobManager.
        jobManager.jobs.values.forEach { it.cancel() }
        jobManager.jobs.clear()
    }
}
