package unnamed

import androidx.compose.runtime.isTraceInProgress

/** The composition-trace check read at the start of a decompiled composable (as [tw.a_4]). */
object ComposeStatics {
    val ComposeKeyTag: Boolean get() = isTraceInProgress()

    val keyTag: Boolean get() = isTraceInProgress()

    /** The same read as Java code's static field. */
    @JvmField
    val KEY = ComposeKeyTag()
}
