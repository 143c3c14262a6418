package unnamed

import androidx.compose.runtime.isTraceInProgress

/** The composition-trace check read at the start of a decompiled composable (as [ComposeStatics]). */
object TraceState {
    val marker: Boolean get() = isTraceInProgress()
}
