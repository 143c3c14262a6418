/*
 * A no-argument action that retargets a transition animation state, rebuilding its
 * TargetBasedAnimation only when the given start or target value differs from the stored one.
 * After a rebuild it sets the owner's refreshNeeded flag, clears finished and sets
 * startOnNextFrame. If both values match, it changes nothing.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import kotlin.jvm.internal.Lambda

class AnimateToTargetAction(
    val value: Number,
    val state: RepeatingTransition.AnimationState<Any, Any>,
    val target: Number,
    val animationSpec: AnimationSpec<Any>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val state = this.state
        val currentInitial = state.initialValue
        val value = this.value
        val sameInitial = Checks.areEqual(value, currentInitial)
        val target = this.target
        // Restart the animation only when the start or end value changed
        if (!sameInitial || !Checks.areEqual(target, state.targetValue)) {
            val animationSpec = this.animationSpec
            state.initialValue = value
            state.targetValue = target
            state.animationSpec = animationSpec
            state.animation = TargetBasedAnimation(animationSpec, state.converter, value, target)
            state.`this$0`.refreshNeeded.setValue(true)
            state.finished = false
            state.startOnNextFrame = true
        }
    }
}
