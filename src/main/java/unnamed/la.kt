@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

object la {
    /**
     * Sets the node's view configuration, enables reusing and hands back the node's SkippableUpdater.
     * The node also gets the composition's locals, which the Compose runtime of this build hands to
     * modifier nodes through the layout node (clickable reads the input mode from them).
     */
    fun <V> n(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? {
        Updater<Any?>(composer).set(value, setter)
        Updater<Any?>(composer).set(
            composer.currentCompositionLocalMap,
            ComposeUiNode.SetResolvedCompositionLocals as (Any?, CompositionLocalMap) -> Unit
        )
        composer.enableReusing()
        return SkippableUpdater<Any?>(updaterComposer)
    }

    /** Closes four groups, each a node when its flag is true. */
    fun r(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.U(first)
        composer.U(second)
        composer.U(third)
        composer.U(fourth)
    }
}
