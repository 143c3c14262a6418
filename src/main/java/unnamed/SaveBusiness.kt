package unnamed

import android.content.Context

/** Saves the boards as a document in the Room database. */
class SaveBusiness(val context: Context, val homeContext: HomeContext, val fileIdManager: FileIdManager) {
    private val repository: FileRepository = DatabaseFileRepository(context)

    /**
     * Writes the boards' JSON as a new row named fileName and returns its id, or null on failure. Saving
     * the current file again keeps its creation time and replaces its old row.
     */
    suspend fun saveBoard(fileName: String): String? = try {
        val manager = BoardManager.getInstance()
        val navigator = manager.boardNavigator
        val old = fileIdManager.currentFileId()?.let { repository.getFileById(it.toString()).getOrNull() }
        val background = navigator.boards.getOrNull(navigator.index)?.backgroundColor ?: 0xFF1F222C.toInt()
        val saved = repository.createFile(fileName, manager.serializeBoards(), background, manager.boardMap.size, navigator.index, old?.createdAt).getOrThrow()
        if (old != null) repository.deleteFile(old.id)
        fileIdManager.setCurrentFileId(saved.id.toLong())
        saved.id
    } catch (e: Exception) {
        null
    }

    /** A free name of the form yyyyMMdd-N for a file saved without asking. */
    fun generateFileName(): String = repository.generateFileName()
}
