package unnamed

import android.content.Context
import com.tool.doodlesdk.bean.DoodleData
import com.tool.doodlesdk.board.data.DataHandWriteLine
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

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

    /**
     * Restores the boards from the file's saved JSON on the main thread and makes it the current file.
     * False, with the boards and the current file as they were, when restoreFromJson can't use the data.
     */
    suspend fun open(file: FileInfo): Boolean {
        val json = repository.loadFile(file.id).getOrNull() ?: return false
        if (!withContext(Dispatchers.Main) { BoardManager.getInstance().restoreFromJson(json) }) return false
        fileIdManager.setCurrentFileId(file.id.toLong())
        return true
    }

    /**
     * The file's current page as a PNG in the share cache, drawn from its saved strokes on a board
     * of its own, so the open boards stay as they are. Null when the file can't be read or is empty.
     */
    suspend fun picture(file: FileInfo): File? {
        val json = repository.loadFile(file.id).getOrNull() ?: return null
        val data = JsonConverter().fromJson(DoodleData::class.java, json) ?: return null
        val info = data.boardList?.firstOrNull { it.boardId == data.boardId } ?: return null
        val board = DoodleBoard(info.boardId, context, info)
        // The strokes are replayed as BoardManager.importDataBases replays them into the open boards.
        info.dataList.orEmpty().filter { it.type == 0 }.forEach { record ->
            val line = DataHandWriteLine(JSONObject().put("boardId", record.boardId).put("type", record.type)
                .put("seq", record.seq).put("content", record.content))
            for (event in line.convertToMotionEvent()) when (EnumUtils.ordinalOf(event.actionType)) {
                0 -> board.onAddShape(event as AddShapeEvent)
                1 -> board.onMoveShape(event as MoveShapeEvent)
                2 -> board.onUpdateShape(event as UpdateShapeEvent)
            }
            board.currentShape = null
        }
        val config = RenderConfigFactory.highQuality(true, info.backgroundColor.takeIf { it != 0 })
        val bitmap = ShapeBitmapRenderer.renderBitmap(board, config)
        board.destroy()
        bitmap ?: return null
        val path = BitmapSaver.saveToTempFile(context, bitmap, config, BoardRenderer.buildFileName(config.format))
        bitmap.recycle()
        return if (path.isNullOrEmpty()) null else File(path)
    }
}
