package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The shrunk name of the default executor that runs delayed tasks for loops that hand them on. */
object d30 {
    @JvmField val a = DefaultExecutor

    object DefaultExecutor {
        private val executor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "DefaultExecutor").apply { isDaemon = true } }

        /** Runs [task] once [timeMillis] have passed. */
        fun N0(timeMillis: Long, task: ee0.c) {
            executor.schedule(task, timeMillis, TimeUnit.MILLISECONDS)
        }
    }
}
