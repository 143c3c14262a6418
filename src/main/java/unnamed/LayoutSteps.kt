package unnamed

import androidx.compose.runtime.Composer

object LayoutSteps {
    /** Runs the node's materializer, then opens the content group (as [k3.e]). */
    fun emitContent(changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int) =
        k3.e(changed, materializer, skippable, composer, key)

    /** Sets the node's view configuration and hands back its SkippableUpdater (as [la.n]). */
    fun <V> viewConfigurationUpdater(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)
}
