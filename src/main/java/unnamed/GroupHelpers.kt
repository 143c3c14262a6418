package unnamed

import androidx.compose.runtime.Composer

object GroupHelpers {
    /** Sets the node's view configuration, enables reusing and hands back its SkippableUpdater (as [la.n]). */
    fun <V> updateViewConfiguration(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)
}
