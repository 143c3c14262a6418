@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutOps {
    /** RowScope's Modifier.weight(weight), as the Row's content receives it. */
    fun weight(weight: Float): Modifier = with(RowScopeInstance) { Modifier.weight(weight) }

    /** Closes four groups, each a node when its flag is true (as [la.r]). */
    fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        la.r(composer, first, second, third, fourth)

    /** Sets the node's view configuration and hands back its SkippableUpdater (as [la.n]). */
    fun <V> skippableUpdater(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)
}
