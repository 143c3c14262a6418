package unnamed

import android.content.Context
import android.content.ContextWrapper
import java.io.File

/**
 * Moves the old app's documents (the .df files in files/cctool/doodleImage) into the database through
 * MigrationManager; the old caches (ClearOldThumbnailCache) go only once no old document is left.
 */
class FileMigrator(val context: Context) {
    data class Result(val migratedCount: Int, val failedCount: Int, val failures: List<String>)

    private val legacyDirs: List<File>
        get() = listOf(File(context.cacheDir, "cctool/thumbnails"), File(context.filesDir, "cctool/doodleImage"))

    fun needsMigration(): Boolean = legacyDirs.any { it.exists() }

    suspend fun migrate(cleanUp: Boolean): Result {
        val manager = MigrationManager(ContextWrapper(context))
        val result = manager.migrate()
        if (cleanUp && manager.fileStore.legacyDocuments().isEmpty()) ClearOldThumbnailCache(this)()
        return Result(result.successCount, result.failedCount, result.failedFiles)
    }
}

/** ClearOldThumbnailCache's name for the migrator. */
typealias FileMigrationTool = FileMigrator
