@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object la {
    /**
     * Sets the node's view configuration and, as Compose 1.7's layouts do, its composition locals (modifier nodes
     * such as clickable read them when attached); enables reusing and hands back the node's SkippableUpdater.
     */
    fun <V> n(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? {
        Updater<Any?>(composer).set(value, setter)
        Updater<ComposeUiNode>(composer).set(composer.currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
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
