@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ha {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); bit i of [defaults] gives the i-th argument its default. */
    fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // An unchecked cast: a ComposableLambda is also a Function2, so `as` to a receiver function type fails.
        val body: @Composable AnimatedVisibilityScope.() -> Unit = unchecked(content)
        val visibility: @Composable () -> Unit = {
            AnimatedVisibility(
                visible = visible,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enter = if (given(2) && enter != null) enter else fadeIn() + expandIn(),
                exit = if (given(3) && exit != null) exit else shrinkOut() + fadeOut(),
                label = if (given(4) && label != null) label else "AnimatedVisibility",
                content = body
            )
        }
        (visibility as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun <T> unchecked(value: Any): T = value as T
}
