/*
 * Feeds leftover nested scroll into the current ScrollLogic and tracks fling state. onPreScroll
 * sets isFlingInProgress when the source is 2, and onPostFling always clears it after computing
 * its result. Both pre-phase hooks consume nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class ScrollableNestedScrollConnection(
    offsetState: MutableState<ScrollLogic>,
    @JvmField val enabled: Boolean,
) : NestedScrollConnection {

    @JvmField
    val offsetState: State<ScrollLogic> = offsetState

    override fun onPreScroll(source: Int, available: Offset): Offset {
        if (source == 2) offsetState.value.isFlingInProgress.value = true
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: Int,
    ): Offset {
        return if (enabled) {
            val offsetLogic = offsetState.value
            val renderSink = offsetLogic.renderSink
            // While the render sink is running, all leftover scroll is left unconsumed.
            if (renderSink.isRunning()) {
                return Offset.Zero
            }
            val delta = offsetLogic.toDelta(available)
            val device = when {
                // For reversed logic the delta is negated before scaling and the result is negated
                // back, so if scaleValue(-10) returns -10, the result is 10.
                offsetLogic.isReversed -> renderSink.scaleValue(-1 * delta) * -1
                else -> renderSink.scaleValue(delta)
            }
            offsetLogic.toConsumed(device)
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val result = if (enabled) {
            // Reports the available velocity minus what onFlingDelta returns: 1000 available and
            // 300 returned gives 700.
            available - offsetState.value.onFlingDelta(available)
        } else Velocity.Zero
        offsetState.value.isFlingInProgress.value = false
        return result
    }
}
