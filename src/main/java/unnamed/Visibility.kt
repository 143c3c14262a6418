/*
 * Hands an animated-visibility call, with its composer, changed mask and defaults bits, unchanged
 * to ha.d and returns whatever that gives.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Visibility {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) (as [ha.d]). */
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = ha.d(visible, modifier, enter, exit, label, content, composer, changed, defaults)
}
