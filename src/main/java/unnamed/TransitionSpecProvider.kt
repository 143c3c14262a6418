/*
 * Function object that a transition calls with its current segment, a Composer and a changed mask,
 * and that returns the float animation spec for that segment. The enter and exit transitions are
 * fixed at construction, and only the segment's direction decides which one is read.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer

class TransitionSpecProvider(
    @JvmField val enterTransition: EnterTransition,
    @JvmField val exitTransition: ExitTransition
) : Function3<c33.b<EnterExitState>, Composer, Int, FiniteAnimationSpec<Float>> {
    override fun invoke(
        segment: c33.b<EnterExitState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        // n and G bracket the choice of spec, and every branch falls through to G, so each call
        // makes both calls in order.
        composer.n(-53984035)
        val spec = segment.run {
            // PreEnter to Visible uses enterTransition's spec, Visible to PostExit uses
            // exitTransition's; other segments and missing specs fall back to yc0.a_6.
            if (a(EnterExitState.PreEnter, EnterExitState.Visible)) {
                enterTransition.a().a_7?.a_6 ?: yc0.a_6
            } else if (a(EnterExitState.Visible, EnterExitState.PostExit)) {
                exitTransition.a().a_7?.a_6 ?: yc0.a_6
            } else {
                yc0.a_6
            }
        }
        composer.G()
        return spec
    }
}
