package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * The body of DefaultFlingBehavior.performFling: decays the velocity with the behavior's flingDecay, scrolling by
 * each step, and stops when a step is not consumed; it returns the velocity left over.
 */
class FlingBlock(
    val initialVelocity: Float,
    val behavior: DefaultFlingBehavior,
    val scope: ScrollScope,
    val completion: Any?
) : suspend (CoroutineScope) -> Float {
    override suspend fun invoke(coroutineScope: CoroutineScope): Float {
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var velocityLeft = initialVelocity
        var lastValue = 0f
        AnimationState(0f, initialVelocity).animateDecay(behavior.flingDecay) {
            val delta = value - lastValue
            val consumed = scope.scrollBy(delta)
            lastValue = value
            velocityLeft = velocity
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return velocityLeft
    }
}
