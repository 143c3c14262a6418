/*
 * Forwards each enter and exit transition to yc0, passing spec and defaults unchanged. The slide
 * helpers wrap the offset function and cast its result to Int, so a function returning anything
 * else throws ClassCastException when the offset is computed.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

object Transitions {
    fun fadeIn(spec: FiniteAnimationSpec<*>, defaults: Int): EnterTransition = yc0.d(spec, defaults)

    fun fadeOut(spec: FiniteAnimationSpec<*>, defaults: Int): ExitTransition = yc0.e(spec, defaults)

    /** slideInVertically(spec, initialOffsetY). */
    fun slideIn(spec: FiniteAnimationSpec<*>, initialOffsetY: (Any?) -> Any): EnterTransition =
        yc0.m(spec) { initialOffsetY(it) as Int }

    /** slideOutVertically(spec, targetOffsetY). */
    fun slideOut(spec: FiniteAnimationSpec<*>, targetOffsetY: (Any?) -> Any): ExitTransition =
        yc0.q(spec) { targetOffsetY(it) as Int }
}
