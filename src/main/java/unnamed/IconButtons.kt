/*
 * Calls material3's IconButton for callers that carry a composer and a defaults bit mask. An
 * argument whose bit is clear is used as given, and one whose bit is set takes the library
 * default.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconButtons {
    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit i of [defaults] gives the i-th argument its default. */
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) {
        // Bit i clear means argument i was given. For example, defaults 6 sets bits 1 and 2,
        // giving the empty Modifier and enabled true, while colors and interactionSource are kept.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body = content as @Composable () -> Unit
        // A null modifier or null colors also falls back to the default even when its bit is
        // clear. The lambda runs on the given composer with 0, as a function of (Composer, Int).
        val button: @Composable () -> Unit = {
            IconButton(
                onClick = onClick,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                colors = if (given(3) && colors != null) colors else IconButtonDefaults.iconButtonColors(),
                interactionSource = if (given(4)) interactionSource else null,
                content = body
            )
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
