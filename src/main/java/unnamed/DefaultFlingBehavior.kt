/*
 * Runs a fling by handing a FlingBlock to withContext with a motion duration scale added to the
 * coroutine context, and returns whatever that block returns.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.withContext

public class DefaultFlingBehavior(
    val flingDecay: DecayAnimationSpec<Float>,
) : FlingBehavior {

    /**
     * Every instance uses DefaultScrollMotionDurationScale.
     */
    val motionDurationScale: MotionDurationScale = DefaultScrollMotionDurationScale

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // The block gets the initial velocity, this behavior and the scroll scope.
        val block = FlingBlock(initialVelocity, this@DefaultFlingBehavior, this, null)
        return withContext(motionDurationScale, block)
    }
}
