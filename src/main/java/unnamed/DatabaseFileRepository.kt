/*
 * Stores drawings as FileEntity rows through the shared database's fileDao and returns them as
 * FileInfo. Each suspend operation switches to Dispatchers.IO and turns any exception into
 * Result.failure instead of throwing. Callers identify files by string ids, which are parsed to
 * Long before any DAO call. generateFileName is the one blocking call and must stay off the main
 * thread.
 */
package unnamed

import android.content.Context
import com.tool.doodle.data.database.DoodleDatabase
import com.tool.doodle.data.database.entity.FileEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DatabaseFileRepository(
    activity: Context
) : FileRepository {
    /**
     * Using applicationContext keeps the database instance from holding on to the caller's
     * activity.
     */
    private val fileDao = DoodleDatabase.getInstance(activity.applicationContext).fileDao()

    // Builds "yyyyMMdd-N", where N follows the highest numeric suffix among files named with today's prefix
    override fun generateFileName(): String {
        val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val base = "$date-"
        val lastSuffix = try {
            // Blocks the calling thread until the query finishes; any failure falls back to 0,
            // giving suffix 1. With today's names reaching "-2" at most, the result
            // ends in "-3".
            runBlocking {
                // Names with non-numeric suffixes are skipped: for "-1", "-4" and "-x",
                // toIntOrNull drops "-x" and the maximum is 4.
                fileDao.getAllFiles().mapNotNull { if (it.fileName.startsWith(base)) it.fileName.removePrefix(base).toIntOrNull() else null }.maxOrNull() ?: 0
            }
        } catch (_: Exception) { 0 }
        return "$date-${lastSuffix + 1}"
    }

    override suspend fun createFile(fileName: String, drawingData: String, backgroundColor: Int, pageCount: Int, currentPageIndex: Int, createdAt: Long?): Result<FileInfo> = withContext(Dispatchers.IO) {
        try {
            val now = System.currentTimeMillis()
            // fileSize counts UTF-8 bytes, so "aé" gives 3. A null createdAt uses the same
            // timestamp as updatedAt, and new rows always start at version 1.
            val entity = FileEntity(fileName = fileName, drawingData = drawingData, createdAt = createdAt ?: now, updatedAt = now, backgroundColor = backgroundColor, pageCount = pageCount, currentPageIndex = currentPageIndex, fileSize = drawingData.toByteArray().size.toLong(), version = 1, appVersion = null)
            val newId = fileDao.insert(entity)
            // The entity was built without the generated key, so the id returned by insert is
            // copied in before converting it to FileInfo.
            Result.success(entity.copy(id = newId).toFileInfo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun loadFile(fileId: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            // A non-numeric id such as "abc" throws here, and the catch below turns it into a
            // failure.
            val id = fileId.toLongOrNull() ?: throw IllegalArgumentException("Invalid file ID: $fileId")
            Result.success(fileDao.getFileById(id)?.drawingData ?: throw IllegalArgumentException("File not found: $id"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun renameFile(fileId: String, newName: String): Result<FileInfo> = withContext(Dispatchers.IO) {
        try {
            val id = fileId.toLongOrNull() ?: throw IllegalArgumentException("Invalid file ID: $fileId")
            val entity = fileDao.getFileById(id) ?: throw IllegalArgumentException("File not found: $id")
            // Only the name and updatedAt change; the drawing data, pages and version are carried
            // over from the stored row.
            val updated = entity.copy(fileName = newName, updatedAt = System.currentTimeMillis())
            fileDao.update(updated)
            Result.success(updated.toFileInfo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteFile(fileId: String): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val id = fileId.toLongOrNull() ?: throw IllegalArgumentException("Invalid file ID: $fileId")
            // The row is marked with the current time instead of being removed.
            fileDao.softDelete(id, System.currentTimeMillis())
            Result.success(true)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun listFiles(): Result<List<FileInfo>> = withContext(Dispatchers.IO) {
        try {
            Result.success(fileDao.getAllFiles().map { it.toFileInfo() })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getFileById(fileId: String): Result<FileInfo?> = withContext(Dispatchers.IO) {
        try {
            // Unlike loadFile, a non-numeric or unknown id gives success(null) rather than a
            // failure.
            Result.success(fileId.toLongOrNull()?.let { fileDao.getFileById(it)?.toFileInfo() })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Drawing data and appVersion are left out of FileInfo, and the Long id becomes the string id
     * callers pass back.
     */
    private fun FileEntity.toFileInfo() = FileInfo(id = id.toString(), fileName = fileName, createdAt = createdAt, updatedAt = updatedAt, backgroundColor = backgroundColor, pageCount = pageCount, currentPageIndex = currentPageIndex, fileSize = fileSize, version = version)
}
