/*
 * Shows a file panel that slides in from the right over a dimmed scrim, along with delete and
 * rename dialogs, all read from one FileState. Every user choice leaves through onEvent as an
 * EditorAction. Nothing here changes fileState, so the panel and dialogs close only after the
 * caller updates that state.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex

object AnimatedFileStatePanel {
    @Composable
    fun FileStateVisibility(
        fileState: FileState,
        onEvent: (EditorAction) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Both offset lambdas return the full width, so the panel enters from the right edge and
        // leaves past it. For a 360 px wide layout it starts 360 px off-screen. Both slides use a
        // spring of stiffness 400, combined with a fade.
        AnimatedVisibility(
            modifier = modifier.fillMaxSize(),
            visible = fileState.showFileList,
            enter = slideInHorizontally(
                animationSpec = spring(
                    stiffness = 400f,
                    visibilityThreshold = IntOffset.VisibilityThreshold
                ),
                initialOffsetX = { it }
            ) + fadeIn(),
            exit = slideOutHorizontally(
                animationSpec = spring(
                    stiffness = 400f,
                    visibilityThreshold = IntOffset.VisibilityThreshold
                ),
                targetOffsetX = { it }
            ) + fadeOut()
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Tapping the area outside the panel closes it
                ActionButton(
                    onClick = { onEvent(EditorAction.FileAction.CloseFileMenu) }
                )
                // zIndex 1 puts the panel above the scrim at zIndex 0, so the panel draws on top
                // and receives touches first.
                RecentFilesSection(
                    fileState = fileState,
                    onEvent = onEvent,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .zIndex(1f)
                )
            }
        }
        // The dialogs sit outside AnimatedVisibility, so they can show while the panel is hidden.
        // Each dialog needs both its flag and a non-null file; otherwise nothing is shown.
        if (fileState.showDeleteConfirmDialog) {
            fileState.fileToDelete?.let { file ->
                ShowDeleteFileDialog(
                    fileName = file.fileName,
                    onConfirm = { onEvent(EditorAction.FileAction.ConfirmDelete) },
                    onCancel = { onEvent(EditorAction.FileAction.CancelDelete) }
                )
            }
        }
        if (fileState.isRenaming) {
            // ConfirmRename carries the file captured here along with the new name the dialog
            // returns.
            fileState.renamingFile?.let { file ->
                ShowRenameFileDialog(
                    fileName = file.fileName,
                    onConfirm = { onEvent(EditorAction.FileAction.ConfirmRename(file, it)) },
                    onCancel = { onEvent(EditorAction.FileAction.CancelRename) }
                )
            }
        }
        // The back key closes the panel, as a tap outside it does.
        BackHandler(fileState.showFileList) { onEvent(EditorAction.FileAction.CloseFileMenu) }
    }

    /**
     * Fills its space with the scrim colour and calls onClick on any tap.
     */
    @Composable
    fun ActionButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier
                .zIndex(0f)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.scrim)
                .clickable { onClick() }
        )
    }

}
