package unnamed

import android.content.Context
import android.content.ContextWrapper

import com.tool.doodle.data.database.DoodleDatabase
import com.tool.doodle.data.database.dao.FileDao

/**
 * 数据迁移管理器
 */
class MigrationManager(
    context: ContextWrapper
) {

    val context: Context = context
    /**
     * The DAO is obtained through applicationContext, while context keeps the wrapper passed in.
     */
    val fileDao: FileDao = DoodleDatabase.getInstance(context.applicationContext).fileDao()
    val fileStore = FileStore(context)
    val jobQueue = JobQueue()

    /**
     * Each old document becomes a row with its boards, then its file is removed; one already stored
     * (same name and content) is skipped and removed; one that can't be read or stored stays where it is.
     */
    suspend fun migrate(): MigrationResult = jobQueue.run {
        val documents = fileStore.legacyDocuments()
        val failed = ArrayList<String>()
        var skipped = 0
        for (file in documents) {
            try {
                val entity = fileStore.read(file)
                if (fileDao.getFileByContentHash(entity.contentHash)?.fileName == entity.fileName) skipped++ else fileDao.insert(entity)
                file.delete()
            } catch (e: Exception) {
                failed.add(file.name)
            }
        }
        MigrationResult(documents.size, documents.size - failed.size - skipped, failed.size, skipped, failed)
    }

    /**
     * 迁移结果
     */
    data class MigrationResult(
        /** 总文件数 */
        val totalCount: Int,
        
        /** 成功处理的文件数 */
        val successCount: Int,
        
        /** 处理失败的文件数 */
        val failedCount: Int,
        
        /** 跳过的文件数 */
        val skippedCount: Int,
        
        /** 失败的文件列表 */
        val failedFiles: List<String>
    )
}
