package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

object k3 {
    fun <V> d(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)

    /** Runs the node's materializer, then opens the content group. */
    fun e(changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int) {
        materializer(skippable, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
