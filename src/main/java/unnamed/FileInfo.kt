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
    val version: Int
)
