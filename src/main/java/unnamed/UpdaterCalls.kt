package unnamed

import androidx.compose.runtime.Composer

object UpdaterCalls {
    /** Sets the node's view configuration and hands back its SkippableUpdater (as [la.n]). */
    fun <V> wrapUpdater(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)
}
