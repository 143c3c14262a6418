/*
 * Completion handler that unlocks mutex for owner and ignores any Throwable it receives.
 */
package unnamed

/**
 * 互斥锁解锁器
 */
class MutexUnlocker(
    val mutex: kotlinx.coroutines.sync.Mutex,
    val owner: Any?
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        mutex.unlock(owner)
    }
}
