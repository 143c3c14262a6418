/*
 * Writes the serialized boards to the latest autosave file while holding the shared save mutex,
 * and returns true only after that write finishes without an exception.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal class AutoSaveContinuation(
    private val business: AutoSaveBusiness
) {
    suspend fun run(): Boolean {
        return business.saveMutex.withLock {
            try {
                // When no board is dirty there is nothing to save, so it returns false without
                // touching the disk.
                if (!BoardManager.getInstance().isAnyDirty()) return false

                val json = BoardManager.getInstance().serializeBoards()

                // Integer division truncates, so 2,098,176 characters give 2049 and the save is
                // skipped, while 2,098,175 give 2048 and the save goes ahead.
                val sizeKb = json.length / 1024
                if (sizeKb > 2048) {
                    return false
                }

                if (!business.autoSaveDir.exists()) {
                    business.autoSaveDir.absolutePath
                    business.autoSaveDir.mkdirs()
                }

                business.latestFile.absolutePath
                business.latestFile.bufferedWriter(Charsets.UTF_8).use { it.write(json) }
                if (business.latestFile.exists()) {
                    business.latestFile.length()
                }
                business.latestFile.absolutePath
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
