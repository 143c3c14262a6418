package unnamed

import androidx.compose.runtime.Composer

object GroupHelpers {
    /** The closing ends of a Row or Column (as [la.r]). */
    fun endLayout(composer: Composer) = la.r(composer, false, true, false, false)

    /** Closes four groups, each a node when its flag is true (as [la.r]). */
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        la.r(composer, first, second, third, fourth)

    /** The closing ends of a Row (as [endGroups]). */
    fun endRowGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endGroups(composer, first, second, third, fourth)

    /** Sets the node's view configuration, enables reusing and hands back its SkippableUpdater (as [la.n]). */
    fun <V> updateViewConfiguration(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)
}
