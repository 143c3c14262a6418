package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The saved documents (rows of the Room database) and the name of the current one. */
class FileBusiness(val context: Context, val homeContext: HomeContext, val fileIdManager: FileIdManager) {
    private val repository: FileRepository = DatabaseFileRepository(context)

    suspend fun loadFiles(): List<FileInfo> = repository.listFiles().getOrThrow()

    suspend fun nameAsync(): String? =
        fileIdManager.currentFileId()?.let { repository.getFileById(it.toString()).getOrNull()?.fileName }

    suspend fun DeleteFileFromRepository(fileId: String) {
        repository.deleteFile(fileId).getOrThrow()
        if (fileIdManager.currentFileId()?.toString() == fileId) fileIdManager.setCurrentFileId(null)
    }

    suspend fun RenameFileInRepository(file: FileInfo, newName: String): Boolean =
        repository.renameFile(file.id, newName).isSuccess

    /** Restores the boards from the file's saved JSON on the main thread and makes it the current file. */
    suspend fun open(file: FileInfo): Boolean {
        val json = repository.loadFile(file.id).getOrNull() ?: return false
        withContext(Dispatchers.Main) { BoardManager.getInstance().restoreFromJson(json) }
        fileIdManager.setCurrentFileId(file.id.toLong())
        return true
    }
}
