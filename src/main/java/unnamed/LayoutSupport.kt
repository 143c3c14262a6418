@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

object LayoutSupport {
    /** Sets the node's view configuration and composition locals, enables reusing and hands back its SkippableUpdater (as [la.n]). */
    fun <N, V> applyViewConfiguration(composer: Composer, value: V, setter: N.(V) -> Unit, updaterComposer: Composer): Any? {
        Updater<N>(composer).set(value, setter)
        Updater<ComposeUiNode>(composer).set(composer.currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        composer.enableReusing()
        return SkippableUpdater<N>(updaterComposer)
    }

    /** Disables reusing, then sets policy, density, layout direction and view configuration (as [k3.c]). */
    fun <N, P, D, L, V> applyNodeUpdates(
        composer: Composer, policyComposer: Composer, policy: P, setPolicy: N.(P) -> Unit,
        densityComposer: Composer, density: D, setDensity: N.(D) -> Unit, directionComposer: Composer,
        layoutDirection: L, setLayoutDirection: N.(L) -> Unit, configurationComposer: Composer,
        viewConfiguration: V, setViewConfiguration: N.(V) -> Unit, updaterComposer: Composer
    ): Any? {
        composer.disableReusing()
        Updater<N>(policyComposer).set(policy, setPolicy)
        Updater<N>(densityComposer).set(density, setDensity)
        Updater<N>(directionComposer).set(layoutDirection, setLayoutDirection)
        return applyViewConfiguration(configurationComposer, viewConfiguration, setViewConfiguration, updaterComposer)
    }

    /** RowScope's Modifier.weight(weight). */
    fun weight(weight: Float): Modifier = with(RowScopeInstance) { Modifier.weight(weight) }
}
