package unnamed

import android.content.Context
import java.io.File

/** Saves the boards as a document under the app's files directory. */
class SaveBusiness(val context: Context, val homeContext: HomeContext, val fileIdManager: FileIdManager) {
    /** Writes the boards' JSON to files/<fileName>.df and returns its path, or null on failure. */
    fun saveBoard(fileName: String): String? = try {
        val file = File(context.filesDir, "$fileName.df")
        file.writeText(BoardManager.getInstance().serializeBoards(), Charsets.UTF_8)
        file.absolutePath
    } catch (e: Exception) {
        null
    }
}
