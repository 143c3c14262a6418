package unnamed

import android.content.Context

/**
 * A start-up task that DoodleApplication runs on its own thread once the user has agreed to the
 * privacy policy (task 12). The first commit does not say what the task does; it has no work yet.
 */
class TaskRunnable(private val taskId: Int, private val context: Context) : Runnable {
    override fun run() {
    }
}
