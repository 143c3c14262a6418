package unnamed

import android.content.Context
import com.tool.doodle.data.database.entity.FileEntity
import java.io.File
import java.security.MessageDigest
import org.json.JSONObject

/**
 * The old app's documents: the .df files in files/cctool/doodleImage, each the boards' JSON (boardId and
 * boardList), alone, with appMetadata beside it, or as the string sdkData beside appMetadata.
 */
class FileStore(private val context: Context) {
    fun legacyDocuments(): List<File> =
        File(context.filesDir, "cctool/doodleImage").listFiles { file -> file.extension == "df" }?.sortedBy { it.lastModified() }
            ?: emptyList()

    /** The document as a row of doodle_files; throws when the file holds no boards. */
    fun read(file: File): FileEntity {
        val text = file.readText()
        val root = JSONObject(text)
        val data = root.optString("sdkData").ifEmpty { text }
        val boards = JSONObject(data)
        val list = boards.getJSONArray("boardList")
        require(list.length() > 0) { "no boards in ${file.name}" }
        val current = (0 until list.length()).firstOrNull { list.getJSONObject(it).optString("boardId") == boards.optString("boardId") } ?: 0
        val meta = root.optJSONObject("appMetadata") ?: JSONObject()
        val savedAt = meta.optLong("saveTime", file.lastModified())
        return FileEntity(
            fileName = file.nameWithoutExtension,
            drawingData = data,
            backgroundColor = meta.optInt("backgroundColor", list.getJSONObject(current).optInt("backgroundColor", 0xFF1F222C.toInt())),
            pageCount = list.length(),
            currentPageIndex = current,
            fileSize = data.toByteArray().size.toLong(),
            version = meta.optInt("version", 1),
            appVersion = if (meta.has("appVersion")) meta.getString("appVersion") else null,
            createdAt = savedAt,
            updatedAt = savedAt,
            contentHash = MessageDigest.getInstance("SHA-256").digest(data.toByteArray()).joinToString("") { "%02x".format(it) }
        )
    }
}
