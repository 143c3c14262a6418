/*
 * Forwards all four of its arguments unchanged to ra.d and returns the TweenSpec that ra.d gives
 * back.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing) (as [ra.d]). */
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> =
        ra.d(durationMillis, delayMillis, easing, defaults)
}
