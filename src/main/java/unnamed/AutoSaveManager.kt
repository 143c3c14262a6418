/*
 * Saves and restores board data through one file in the app cache directory, coordinating with
 * BoardManager over EventBus. performImmediateSave and restoreIfAvailable both hold saveMutex for
 * the whole operation. Each registers a listener, starts the background write or read, and
 * suspends until a DoodleEvent of type 73 arrives. A successful save resets the change counter and
 * records the save time. A finished restore deletes the file afterwards under the same lock.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume

class AutoSaveManager(activity: Context) {
    private val context: Context = activity

    /**
     * Recomputed on each access; nothing here creates the directory.
     */
    val autoSaveDir get() = File(context.cacheDir, "autosave")
    val latestFile: File get() = File(autoSaveDir, "latest.df")

    private val lastSaveTime = AtomicLong(0)
    private val changeCount = AtomicInteger(0)
    private var pendingSave: Job? = null
    /**
     * Kotlin's Mutex is not reentrant, so a holder that calls withLock on it again suspends
     * forever.
     */
    val saveMutex = Mutex()

    var saveJob: Job? = null

    /**
     * The property latestFile already compiles to a JVM getter named getLatestFile, so this
     * function needs another JVM name to avoid a signature clash.
     */
    @JvmName("currentLatestFile")
    fun getLatestFile(): File = latestFile

    /**
     * Delegates to AutoSaveContinuation, passing this manager; the result is whatever its run
     * returns.
     */
    suspend fun autoSave(): Boolean = AutoSaveContinuation(this).run()

    suspend fun clearAutoSave(): Boolean = ClearAutoSaveContinuation(this).run()

    /**
     * 强制立即保存，等待完成
     */
    suspend fun performImmediateSave(): Boolean {
        // 取消等待中的保存任务
        pendingSave?.a(null)
        // Cleared so that later calls do not act on the same job again.
        pendingSave = null

        return saveMutex.withLock { withContext(Dispatchers.IO) {
            // Resumes only on a type-73 event; there is no timeout here, so it waits for that
            // event or for cancellation. The event carries the failure of a write that failed.
            suspendCancellableCoroutine<Boolean> { continuation ->
                val listener = object {
                    @Subscribe(threadMode = ThreadMode.MAIN)
                    fun onDoodleEvent(e: DoodleEvent) {
                        if (e.type == 73) {
                            // Unregistering before resuming stops a second type-73 event from
                            // resuming the continuation twice, which would throw
                            // IllegalStateException.
                            EventBus.getDefault().unregister(this)
                            // A null value means the write succeeded, so this resumes true; any
                            // value resumes false.
                            continuation.resume(e.value == null)
                        }
                    }
                }

                // Registered before the write starts, so a quickly posted event is not missed.
                EventBus.getDefault().register(listener)
                continuation.invokeOnCancellation {
                    EventBus.getDefault().unregister(listener)
                }

                BoardManager.getInstance().writeDataInBackground(latestFile.absolutePath)
            }
        } }.takeIf { it }?.also {
            // The counters are reset only after a write that succeeded; cancellation throws before
            // reaching here.
            changeCount.set(0)
            // For example, after a successful save changeCount reads 0 and lastSaveTime holds the
            // current millis; a false result skips both and returns false.
            lastSaveTime.set(System.currentTimeMillis())
        } ?: false
    }

    suspend fun restoreIfAvailable(): Boolean {
        return saveMutex.withLock {
            try {
                // withLock is inline, so this return leaves restoreIfAvailable directly and still
                // releases the mutex.
                if (!latestFile.exists()) return false

                val fileSize = latestFile.length() / 1024

                // 使用 withTimeoutOrNull 设置10秒超时
                val result = withContext(Dispatchers.Main) {
                    // After 10,000 ms the inner suspension is cancelled, which unregisters the
                    // listener, and the null result becomes false.
                    withTimeoutOrNull(10000L) {
                        suspendCancellableCoroutine<Boolean> { continuation ->
                            val listener = object {
                                @Subscribe(threadMode = ThreadMode.MAIN)
                                fun onDoodleEvent(event: DoodleEvent) {
                                    if (event.type == 73) {
                                        EventBus.getDefault().unregister(this)
                                        // The deletion runs in its own scope, so the caller's
                                        // cancellation does not stop it. It also waits for
                                        // saveMutex, which this call still holds, so the file is
                                        // deleted only after restoreIfAvailable returns.
                                        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(Dispatchers.IO) {
                                            // 清理临时文件（自动保存点已使用）
                                            saveMutex.withLock {
                                                latestFile.delete()
                                            }
                                        }
                                        // Any type-73 event counts as a finished restore, whatever
                                        // its value.
                                        continuation.resume(true)
                                    }
                                }
                            }

                            EventBus.getDefault().register(listener)
                            continuation.invokeOnCancellation {
                                EventBus.getDefault().unregister(listener)
                            }

                            BoardManager.getInstance().readDataInBackground(latestFile.absolutePath)
                        }
                    }
                } ?: false

                result
            } catch (e: Exception) {
                // Any exception thrown inside, such as a file-system error, yields false.
                false
            }
        }
    }
}
