package unnamed

import android.content.Context

/** The saved documents (files/<name>.df) and the name of the current one. */
class FileBusiness(val context: Context, val homeContext: HomeContext, val fileIdManager: FileIdManager) {
    fun loadFiles(): List<FileInfo> = emptyList()

    fun nameAsync(): String? = null
}
