/*
 * Reads, on each access, whether composition tracing is running.
 */
package unnamed

import androidx.compose.runtime.isTraceInProgress

/** Compose's composition tracing. */
object ComposeTrace {
    val marker: Boolean get() = isTraceInProgress()
}
