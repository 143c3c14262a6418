package unnamed

import androidx.compose.runtime.Composer

object NodeCalls {
    /** Sets the node's view configuration and hands back its SkippableUpdater (as [la.n]). */
    fun <V> updateAndWrap(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)

    /** Closes four groups, each a node when its flag is true (as [la.r]). */
    fun closeLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        la.r(composer, first, second, third, fourth)

    /** Runs the node's materializer, then opens the content group (as [k3.e]). */
    fun materializeContent(
        changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int
    ) = k3.e(changed, materializer, skippable, composer, key)

    /** Sets the node's view configuration and hands back its SkippableUpdater (as [LayoutSupport.applyViewConfiguration]). */
    fun <N, V> finishNodeUpdates(composer: Composer, value: V, setter: N.(V) -> Unit, updaterComposer: Composer): Any? =
        LayoutSupport.applyViewConfiguration(composer, value, setter, updaterComposer)
}
