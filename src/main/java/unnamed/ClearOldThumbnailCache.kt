/*
 * Deletes the files in two folders, a thumbnails folder under the app cache directory and a doodle
 * image folder under the files directory. It then tries to remove each folder and returns how many
 * files were deleted. Each folder is handled only when it exists and is a directory.
 */
package unnamed

import android.util.Log

import java.io.File
import kotlin.jvm.internal.Ref

class ClearOldThumbnailCache(
    val migrationTool: FileMigrationTool
) {
    suspend operator fun invoke(): Int {
        return try {
            val deletedCount = Ref.IntRef()
            
            // 清理缩略图缓存
            val cacheDir = migrationTool.context.cacheDir
            val thumbnailDir = File(cacheDir, "cctool/thumbnails")
            
            if (thumbnailDir.exists() && thumbnailDir.isDirectory) {
                // Only direct entries are deleted. File.delete fails on a non-empty subdirectory,
                // which is then not counted and keeps its parent folder in place. A null listFiles
                // result skips the loop.
                thumbnailDir.listFiles()?.forEach { file ->
                    if (file.delete()) {
                        deletedCount.element += 1
                    }
                }
                thumbnailDir.delete()
            }
            
            // 清理涂鸦图片缓存
            val doodleDir = File(migrationTool.context.filesDir, "cctool/doodleImage")
            if (doodleDir.exists() && doodleDir.isDirectory) {
                doodleDir.listFiles()?.forEach { file ->
                    if (file.delete()) {
                        deletedCount.element += 1
                    }
                }
                doodleDir.delete()
            }
            
            Log.d("FileMigrationTool", "Thumbnail cache cleanup completed: deleted ${deletedCount.element} files")
            // Folder removals are not counted, so the result is the number of entries deleted
            // successfully.
            deletedCount.element
        } catch (e: Exception) {
            Log.e("FileMigrationTool", "Failed to clear thumbnail cache", e)
        }
    }
}
