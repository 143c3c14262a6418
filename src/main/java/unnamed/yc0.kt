/*
 * Builds fade and vertical-slide enter and exit transitions from an untyped animation spec, and
 * joins transitions with plus. Each builder casts the spec to the value type its animation needs,
 * Float for fades and IntOffset for slides, before passing it on.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

/** Enter and exit transitions; bit 1 of [defaults] leaves the initial / target alpha at 0. */
@Suppress("UNCHECKED_CAST")
object yc0 {
    /** The default spring of a fade (stiffness medium-low). */
    val a_6: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)

    fun d(spec: FiniteAnimationSpec<*>, defaults: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    fun e(spec: FiniteAnimationSpec<*>, defaults: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)

    /**
     * initialOffsetY receives the content's full height in px and returns the starting offset; for
     * example, { it } slides in from one full height below.
     */
    fun m(spec: FiniteAnimationSpec<*>, initialOffsetY: (Int) -> Int): EnterTransition =
        slideInVertically(spec as FiniteAnimationSpec<IntOffset>, initialOffsetY)

    /**
     * targetOffsetY likewise maps the full height to the final offset; for example, { -it } slides
     * out upward by one height.
     */
    fun q(spec: FiniteAnimationSpec<*>, targetOffsetY: (Int) -> Int): ExitTransition =
        slideOutVertically(spec as FiniteAnimationSpec<IntOffset>, targetOffsetY)
}

/**
 * When both transitions set the same effect, the argument's setting takes precedence.
 */
fun EnterTransition.b(other: EnterTransition): EnterTransition = plus(other)

fun ExitTransition.b(other: ExitTransition): ExitTransition = plus(other)
