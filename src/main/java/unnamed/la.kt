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

    /** Sets the node's measure policy, density, layout direction, view configuration and composition locals (as [LayoutSupport.applyNodeUpdates]). */
    fun <P, D, L, V> m(
        composer: Composer, policyComposer: Composer, policy: P, setPolicy: (Any?, P) -> Unit,
        densityComposer: Composer, density: D, setDensity: (Any?, D) -> Unit, directionComposer: Composer,
        layoutDirection: L, setLayoutDirection: (Any?, L) -> Unit, configurationComposer: Composer,
        viewConfiguration: V, setViewConfiguration: (Any?, V) -> Unit, updaterComposer: Composer
    ): Any? = LayoutSupport.applyNodeUpdates(
        composer, policyComposer, policy, setPolicy, densityComposer, density, setDensity, directionComposer,
        layoutDirection, setLayoutDirection, configurationComposer, viewConfiguration, setViewConfiguration, updaterComposer
    )

    /** Closes four groups, each a node when its flag is true. */
    fun r(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.U(first)
        composer.U(second)
        composer.U(third)
        composer.U(fourth)
    }
}
