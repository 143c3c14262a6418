/*
 * Suspending operations on saved documents, each returning a Result, so a failure comes back as a
 * value instead of being thrown.
 */
package unnamed

/** The saved documents' store, as DatabaseFileRepository implements it. */
interface FileRepository {
    fun generateFileName(): String

    /**
     * createdAt may be null.
     */
    suspend fun createFile(fileName: String, drawingData: String, backgroundColor: Int, pageCount: Int, currentPageIndex: Int, createdAt: Long?): Result<FileInfo>

    suspend fun loadFile(fileId: String): Result<String>

    suspend fun renameFile(fileId: String, newName: String): Result<FileInfo>

    suspend fun deleteFile(fileId: String): Result<Boolean>

    suspend fun listFiles(): Result<List<FileInfo>>

    suspend fun getFileById(fileId: String): Result<FileInfo?>
}
