package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs the migration's jobs one at a time across the process, so no old document is moved twice. */
class JobQueue {
    suspend fun <T> run(job: suspend () -> T): T = lock.withLock { job() }

    private companion object {
        val lock = Mutex()
    }
}
