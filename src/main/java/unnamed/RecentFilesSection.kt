package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The file panel: the saved files grouped by month, or the loading, error or empty state. A tap
 * opens a file. FileGridItem hands its onDelete to the card title's click, labelled "重命名文件", so
 * that renames; a long press asks to delete;
 * the card's end icon shares the file's picture.
 */
@Composable
fun RecentFilesSection(
    fileState: FileState,
    onEvent: (EditorAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.width(320.dp).fillMaxHeight(),
        shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp),
        color = MaterialTheme.colorScheme.surface
    ) {
        val error = fileState.error
        when {
            fileState.isFileLoading -> ShowLoadingState()
            error != null -> ShowErrorState(error)
            fileState.fileList.isEmpty() -> ShowEmptyState()
            else -> FileListContent(
                files = fileState.fileList,
                selectedFile = fileState.selectedFile,
                onFileClick = { onEvent(EditorAction.FileAction.OpenFile(it)) },
                onFileDelete = { onEvent(EditorAction.FileAction.RequestRename(it)) },
                onFileLongClick = { onEvent(EditorAction.FileAction.RequestDelete(it)) },
                onFileShare = FileCallbackAdapter(onEvent)
            )
        }
    }
}
