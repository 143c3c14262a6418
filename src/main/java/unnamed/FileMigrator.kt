package unnamed

import android.content.Context
import java.io.File

/** Moves the old app's files over; only its caches (cache/cctool/thumbnails, files/cctool/doodleImage) are known here. */
class FileMigrator(private val context: Context) {
    data class Result(val migratedCount: Int, val failedCount: Int, val failures: List<String>)

    private val legacyDirs: List<File>
        get() = listOf(File(context.cacheDir, "cctool/thumbnails"), File(context.filesDir, "cctool/doodleImage"))

    fun needsMigration(): Boolean = legacyDirs.any { it.exists() }

    fun migrate(cleanUp: Boolean): Result {
        if (cleanUp) legacyDirs.forEach { it.deleteRecursively() }
        return Result(0, 0, emptyList())
    }
}
