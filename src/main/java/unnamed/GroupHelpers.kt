package unnamed

import androidx.compose.runtime.Composer

object GroupHelpers {
    /** The closing ends of a Row or Column (as [la.r]). */
    fun endLayout(composer: Composer) = la.r(composer, false, true, false, false)

    /** Sets the node's view configuration, enables reusing and hands back its SkippableUpdater (as [la.n]). */
    fun <V> updateViewConfiguration(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)
}
