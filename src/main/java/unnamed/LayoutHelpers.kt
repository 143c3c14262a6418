package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

object LayoutHelpers {
    /** RowScope's Modifier.weight(weight), as the Row's content receives it. */
    fun weight(weight: Float): Modifier = LayoutOps.weight(weight)

    /** Closes four groups, each a node when its flag is true (as [la.r]). */
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        la.r(composer, first, second, third, fourth)

    /** Sets the node's view configuration, enables reusing and hands back its SkippableUpdater (as [la.n]). */
    fun <V> updateLast(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)

    fun <V> updateViewConfiguration(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)
}
