package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope

interface RenderSink {
    fun isReady(): Boolean
    fun isRunning(): Boolean
    fun isClosed(): Boolean
    fun scaleValue(value: Float): Float
    /**
     * render runs with ScrollScope as its receiver, at scrollPriority.
     */
    suspend fun process(scrollPriority: MutatePriority, render: suspend ScrollScope.() -> Unit)
}
