package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Named jobs on [scope]; a new job under a name cancels the one before it. */
class JobManager(private val scope: CoroutineScope) {
    val jobs = HashMap<String, Job>()

    fun enqueue(name: String, block: suspend CoroutineScope.() -> Unit) {
        jobs.remove(name)?.cancel()
        jobs[name] = scope.launch(block = block)
    }

    /** Storage access needs no runtime grant from API 29 on; below it the caller is told it is missing. */
    fun requestPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) onGranted() else onDenied()
    }
}
