/*
 * Helpers for emitting a layout node: c sets its measure policy, density, layout direction and
 * view configuration, and e runs the modifier materializer before opening the content group. Both
 * d and c hand their last value to la.n and return its result.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

object k3 {
    fun <V> d(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)

    /** Sets the node's measure policy, density, layout direction and view configuration; hands back its SkippableUpdater. */
    fun <P, D, L, V> c(
        composer: Composer, policy: P, setPolicy: (Any?, P) -> Unit, densityComposer: Composer, density: D,
        setDensity: (Any?, D) -> Unit, directionComposer: Composer, layoutDirection: L,
        setLayoutDirection: (Any?, L) -> Unit, configurationComposer: Composer, viewConfiguration: V,
        setViewConfiguration: (Any?, V) -> Unit, updaterComposer: Composer
    ): Any? {
        // Updater.set runs each setter on insertion or when its value changed; the configuration
        // goes last, through la.n.
        Updater<Any?>(composer).set(policy, setPolicy)
        Updater<Any?>(densityComposer).set(density, setDensity)
        Updater<Any?>(directionComposer).set(layoutDirection, setLayoutDirection)
        return la.n(configurationComposer, viewConfiguration, setViewConfiguration, updaterComposer)
    }

    /** Runs the node's materializer, then opens the content group. */
    fun e(changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int) {
        // The materializer runs first, so the modifier is applied before the content group is
        // opened under key.
        materializer(skippable, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
