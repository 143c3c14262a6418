/*
 * Builds a coroutine block that animates the state layer's alpha to the target value using the
 * given spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

fun AnimateRippleAlphaEffect(
    stateLayer: StateLayer,
    targetAlpha: Float,
    animationSpec: AnimationSpec<Float>
): suspend CoroutineScope.() -> Unit = {
    stateLayer.animatedAlpha.animateTo(targetAlpha, animationSpec)
}
