/*
 * a_4 is true only while Compose composition tracing is running.
 */
package unnamed

import androidx.compose.runtime.isTraceInProgress

object tw {
    val a_4: Boolean get() = isTraceInProgress()
}
