package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A transition whose animations repeat, as Compose's InfiniteTransition; refreshNeeded asks the next frame to pick up changed ones. */
class RepeatingTransition {
    val refreshNeeded: MutableState<Boolean> = mutableStateOf(false)

    /** One animation of the transition: its endpoints, spec and converter, the animation they make, and its frame flags. */
    class AnimationState<T, V>(
        val `this$0`: RepeatingTransition,
        var initialValue: T,
        var targetValue: T,
        val converter: TwoWayConverter<T, AnimationVector>,
        var animationSpec: AnimationSpec<T>
    ) {
        var animation: TargetBasedAnimation<T, AnimationVector> = TargetBasedAnimation(animationSpec, converter, initialValue, targetValue)
        var finished: Boolean = false
        var startOnNextFrame: Boolean = false
    }
}
