package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * The scrolling logic behind a ScrollableNestedScrollConnection: whether a fling runs, the sink
 * that scrolls, and the conversions between a 2-D offset and the scroll axis.
 */
interface ScrollLogic {
    val isFlingInProgress: MutableState<Boolean>

    val renderSink: RenderSink

    val isReversed: Boolean

    fun toDelta(offset: Offset): Float

    fun toConsumed(delta: Float): Offset

    suspend fun onFlingDelta(available: Velocity): Velocity
}
