/*
 * The screen's callback surface. Abstract on… members carry each result, and default members
 * either forward under a second name or do nothing. Side effects can call showFileList,
 * replaceFile, updatePage and the like, and an implementer only has to write the on… members.
 */
package unnamed

/**
 * What the side effects report back to the screen. HomeViewModelStateCallback implements the on…
 * members; the names the side effects call hand on to them.
 */
interface BoardView {
    fun onFileListLoaded(fileLoadingMessage: String?, files: List<FileInfo>)
    fun onFileRenamed(oldFile: FileInfo, newInfo: FileInfo?)
    fun onFileLoadError(message: String)
    fun onFileSelected(file: FileInfo)
    fun onPanelsChanged(showToolbar: Boolean, showPanel: Boolean, showGrid: Boolean)
    fun onViewSettingsHidden()
    fun onPageChanged(currentPage: Int, totalPages: Int, canAddPage: Boolean, hasPrevious: Boolean, hasNext: Boolean)
    fun onPageReset()
    fun onSaveOptionsChanged(addNomedia: Boolean, addDate: Boolean, customName: String?)
    fun onSaveDialogShown(suggestedName: String)
    fun finishActivity()
    fun onPagesUpdated(pages: ArrayList<Any>)
    fun onFileMetadataLoaded(metadata: AppMetadata)
    fun onPathSelected(path: String)
    fun onSaveResult(message: String)
    fun onUndoBoard()
    fun onSystemMessage(message: String)
    fun onShareDialogShown()
    fun onPermissionRequested(permission: String)
    fun onPermissionChecked(permission: String)
    fun onSystemFlag(isCancelable: Boolean)
    fun checkLaunchIntent()
    fun onImageOperationSuccess(message: String)

    /**
     * This default forwards without changing either argument.
     */
    fun showFileList(message: String?, files: List<FileInfo>) = onFileListLoaded(message, files)

    fun replaceFile(oldFile: FileInfo, newInfo: FileInfo?) = onFileRenamed(oldFile, newInfo)

    fun showFile(file: FileInfo) = onFileSelected(file)

    fun showFileInfo(file: FileInfo) {}

    fun updatePageInfo(currentPage: Int, pageCount: Int, canAddPage: Boolean, hasPrevious: Boolean, hasNext: Boolean) =
        onPageChanged(currentPage, pageCount, canAddPage, hasPrevious, hasNext)

    /**
     * Copies the pages into a new ArrayList<Any>, so the receiver gets its own list rather than
     * the caller's.
     */
    fun updatePageList(pages: ArrayList<*>) = onPagesUpdated(ArrayList<Any>(pages))

    fun onPagesReset() = onPageReset()

    fun showSaveDialog(suggestedName: String) = onSaveDialogShown(suggestedName)

    fun showSuccess(message: String) = onImageOperationSuccess(message)

    /**
     * Messages and errors both end in onSystemMessage, so the screen shows them the same way.
     */
    fun showMessage(message: String) = onSystemMessage(message)

    fun showError(message: String) = onSystemMessage(message)

    /**
     * This default always reports canAddPage as true, whatever the caller passes.
     */
    fun updatePage(currentPage: Int, pageCount: Int, pageIndex: Int, hasPrevious: Boolean, hasNext: Boolean) =
        onPageChanged(currentPage, pageCount, true, hasPrevious, hasNext)

    /** Clearing without asking empties the current board. */
    fun clearScreenNow() = BoardManager.getInstance().clearCanvas()

    /**
     * This member and the ones after it have empty defaults, so an implementer that does not
     * override them silently ignores these calls.
     */
    fun updateUndoRedo(hasUndo: Boolean, hasRedo: Boolean, isEnabled: Boolean) {}

    fun showClearConfirm() {}

    fun updateAccount(isLoggedIn: Boolean, isVip: Boolean, userName: String) {}

    fun setPenOnlyMode(enabled: Boolean) {}

    fun showDeleteDialog() {}

    fun showAbout() {}

    fun hideScaleControl() {}

    fun setBusy(paused: Boolean, flashlight: Boolean, showPenSizeOverlay: Boolean) {}
}
