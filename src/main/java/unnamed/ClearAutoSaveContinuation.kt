/*
 * Deletes the owner's latest auto-save file while holding saveMutex, so it cannot overlap a save;
 * returns true when no file is left.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class ClearAutoSaveContinuation(
    @JvmField val owner: AutoSaveBusiness,
) {
    suspend fun run(): Boolean = owner.saveMutex.withLock {
        try {
            val fileName = owner.getLatestFile().absolutePath
            if (owner.getLatestFile().exists()) {
                val fileSize = owner.getLatestFile().length() / 1024
                // Succeeds only if delete reports true and the file is gone afterwards; any
                // exception yields false.
                owner.getLatestFile().delete() &&
                        !owner.getLatestFile().exists()
            } else true
        } catch (e: Exception) {
            false
        }
    }
}
