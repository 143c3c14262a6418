package unnamed

import androidx.compose.runtime.Composer

object LayoutHelpers {
    /** Sets the node's view configuration, enables reusing and hands back its SkippableUpdater (as [la.n]). */
    fun <V> updateLast(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)

    fun <V> updateViewConfiguration(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)
}
