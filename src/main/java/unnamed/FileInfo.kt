package unnamed

/**
 * 文件信息类
 */
data class FileInfo(
    val id: String,
    val fileName: String,
    val createdAt: Long,
    val updatedAt: Long,
    val backgroundColor: Int,
    val pageCount: Int,
    val currentPageIndex: Int,
    val fileSize: Long,
    val version: Int,
    val isEditing: Boolean = false
) {
    /** The file list's key for this file: files live in the database, so it is the id. */
    val path: String
        get() = id
}
