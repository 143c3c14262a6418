/*
 * Turns board callbacks into view-model state. Most callbacks atomically update the state flow,
 * copying only the affected section and leaving the others as they were. The rest send an
 * EditorAction through onEvent, launch a load, or act on the view model's current activity. System
 * messages and confirmation texts are cleared two seconds later by coroutines in viewModelScope.
 * Each kind of text has its own job, so a newer text cancels only its predecessor's timer.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.tool.doodle.presentation.screen.about.AboutActivityCompose
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModelStateCallback(
    val viewModel: DoodleHomeViewModelV2

) : BoardView {
    /**
     * Holds the pending timer that clears the system message; onSystemMessage replaces it.
     */
    private var systemMessageJob: Job? = null
    /**
     * Holds the pending timer that clears the confirmation text; it is separate from
     * systemMessageJob, so the two texts expire independently.
     */
    private var confirmTextJob: Job? = null

    override fun onFileListLoaded(
        fileLoadingMessage: String?,
        files: List<FileInfo>,
    ) {
        // A null loading message is stored as an empty string, and the loading flag is cleared in
        // the same update.
        viewModel.stateFlow.update {
            it.copy(
                file = it.file.copy(
                    fileList = files,
                    isFileLoading = false,
                    fileLoadingMessage = fileLoadingMessage ?: "")
            )
        }
    }

    override fun onFileRenamed(oldFile: FileInfo, newInfo: FileInfo?) {
        viewModel.stateFlow.update { current ->
            current.copy(
                file = current.file.copy(
                    fileList = current.file.fileList.mapNotNull {
                        // mapNotNull drops the entry when newInfo is null, so a rename with no new
                        // info removes the file from the list and clears a matching selection.
                        if (it.id == oldFile.id) newInfo else it
                    },
                    selectedFile = if (current.file.selectedFile?.id == oldFile.id) newInfo else current.file.selectedFile
                )
            )
        }
    }

    override fun onFileLoadError(message: String) {
        viewModel.stateFlow.update { current ->
            current.copy(
                file = current.file.copy(
                    isFileLoading = false,
                    fileLoadingMessage = message
                )
            )
        }
    }

    /**
     * The fresh fileLoadTrigger timestamp makes the state differ even when the same file is
     * selected twice, so observers still see the change.
     */
    override fun onFileSelected(file: FileInfo) {
        viewModel.stateFlow.update { it ->
            it.copy(
                file = it.file.copy(
                    currentLoadedFile = file,
                    showFileList = false,
                    isFileLoading = false,
                    fileLoadTrigger = System.currentTimeMillis()
                )
            )
        }
        // Runs after the state update, so the file is already recorded as loaded when loading is
        // hidden.
        viewModel.onEvent(EditorAction.StatusAction.HideLoading)
    }

    override fun onPanelsChanged(showToolbar: Boolean, showPanel: Boolean, showGrid: Boolean) {
        viewModel.stateFlow.update {
            it.copy(
                board = it.board.copy(
                    isToolbarVisible = showToolbar,
                    isPanelVisible = showPanel,
                    isGridVisible = showGrid
                )
            )
        }
    }

    override fun onViewSettingsHidden() {
        viewModel.stateFlow.update {
            it.copy(
                board = it.board.copy(
                    isRulerVisible = false
                )
            )
        }
    }

    /**
     * The timestamp changes on every call, so an identical page report still produces a new state.
     */
    override fun onPageChanged(
        currentPage: Int,
        totalPages: Int,
        canAddPage: Boolean,
        hasPrevious: Boolean,
        hasNext: Boolean
    ) {
        viewModel.stateFlow.update {
            it.copy(
                page = it.page.copy(
                    pageIndex = currentPage,
                    pageCount = totalPages,
                    canAddPage = canAddPage,
                    hasPrevious = hasPrevious,
                    hasNext = hasNext,
                    timestamp = System.currentTimeMillis()
                )
            )
        }

    }

    /**
     * Only the timestamp changes, which makes observers react without any change to the page data.
     */
    override fun onPageReset() {
        viewModel.stateFlow.update {
            it.copy(
                page = it.page.copy(timestamp = System.currentTimeMillis())
            )
        }

    }

    /**
     * Only folder and lastSavedAt are carried over from the current options; every other field is
     * rebuilt from the arguments.
     */
    override fun onSaveOptionsChanged(addNomedia: Boolean, addDate: Boolean, customName: String?) {
        viewModel.stateFlow.update {
            val options = it.user
            it.copy(
                user = SaveOptions(
                    addNomedia,
                    addDate,
                    customName,
                    "",
                    addDate,
                    options.folder,
                    options.lastSavedAt
                )
            )

        }
    }

    override fun onSaveDialogShown(suggestedName: String) {
        viewModel.stateFlow.update {
            it.copy(
                dialogs = it.dialogs.copy(
                    saveDialogVisible = true,
                    suggestedFileName = suggestedName
                )
            )


        }
    }

    /**
     * Does nothing when no activity is attached.
     */
    override fun finishActivity() {
        viewModel.currentActivity?.finish()
    }

    override fun onPagesUpdated(pages: ArrayList<Any>) {
        viewModel.stateFlow.update {
            it.copy(
                page = it.page.copy(
                    pages = pages
                ))
        }
    }

    override fun onFileMetadataLoaded(metadata: AppMetadata) {
        viewModel.onEvent(EditorAction.FileAction.FileOpenedWithMetadata(metadata))
    }

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared.
     */
    override fun onPathSelected(path: String) {
        viewModel.viewModelScope.launch {
            loadFromPath(viewModel, path, ImageSource.SOURCE)
        }
    }

    /**
     * Any non-empty message counts as a successful save; an empty one marks it failed, and saving
     * stops either way.
     */
    override fun onSaveResult(message: String) {
        viewModel.stateFlow.update {
            it.copy(
                save = it.save.copy(
                    isSaving = false,
                    saveSuccess = message.isNotEmpty()
                )
            )
        }
    }


    /**
     * Only the undo and redo flags reach the canvas state.
     */
    override fun updateUndoRedo(hasUndo: Boolean, hasRedo: Boolean, isEnabled: Boolean) {
        viewModel.stateFlow.update { it.copy(canvas = it.canvas.copy(canUndo = hasUndo, canRedo = hasRedo)) }
    }

    override fun showClearConfirm() {
        viewModel.stateFlow.update { it.copy(dialogs = it.dialogs.copy(showClearConfirm = true)) }
    }

    override fun clearScreenNow() = viewModel.onEvent(EditorAction.BoardAction.ClearBoard)

    override fun hideScaleControl() {
        viewModel.stateFlow.update { it.copy(canvas = it.canvas.copy(scaleControlHidden = true)) }
    }

    override fun onUndoBoard() {
        viewModel.onEvent(EditorAction.BoardAction.UndoBoard)


    }

    /**
     * messageCount restarts at 0 whenever a new message arrives. An export's error ends its progress,
     * and the message goes after two seconds as a success's does.
     */
    override fun onSystemMessage(message: String) {
        viewModel.stateFlow.update {
            it.copy(
                system = it.system.copy(message = message),
                progress = it.progress.copy(visible = false),
                messageCount = 0
            )
        }
        // The earlier timer is cancelled first, so it cannot clear this newer message before its
        // own two seconds pass.
        systemMessageJob?.cancel()
        systemMessageJob = viewModel.viewModelScope.launch {
            delay(2000)
            viewModel.stateFlow.update { it.copy(system = it.system.copy(message = null)) }
        }
    }

    override fun onShareDialogShown() {
        viewModel.stateFlow.update {
            it.copy(
                dialogs = it.dialogs.copy(shareDialogVisible = true)
            )
        }
    }

    override fun onPermissionRequested(permission: String) {
        viewModel.stateFlow.update {
            it.copy(
                dialogs = it.dialogs.copy(isRequesting = true)
            )
        }
    }

    override fun onPermissionChecked(permission: String) {

    }

    override fun onSystemFlag(isCancelable: Boolean) {
        viewModel.stateFlow.update {
            it.copy(
                system = it.system.copy(isCancelable = isCancelable)
            )
        }
    }


    override fun checkLaunchIntent() {
        viewModel.currentActivity?.let {
            val intent: Intent? = it.intent
            val uri: Uri? = intent?.data

            if (intent?.action == Intent.ACTION_VIEW && uri != null) {
                val encodedData = uri.getQueryParameter("params")
            }
        }
    }

    override fun showAbout() {
        viewModel.currentActivity.let { it.startActivity(Intent(it, AboutActivityCompose::class.java)) }
    }

    /**
     * Follows the same steps as onSystemMessage but sets confirmText, and likewise hides progress
     * and resets messageCount.
     */
    override fun onImageOperationSuccess(message: String) {
        viewModel.stateFlow.update {
            it.copy(
                system = it.system.copy(confirmText = message),
                progress = it.progress.copy(visible = false),
                messageCount = 0
            )
        }

        // reset du texte après 2 secondes
        confirmTextJob?.cancel()
        // Launched after the previous job is cancelled, so only the latest confirmation text is
        // cleared after the delay.
        confirmTextJob = viewModel.viewModelScope.launch {
            delay(2000)
            viewModel.stateFlow.update {
                it.copy(system = it.system.copy(confirmText = null))
            }
        }
    }

}
