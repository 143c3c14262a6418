package unnamed

import androidx.compose.runtime.Composer

object NodeHelpers {
    /** Runs the node's materializer, then opens the content group (as [k3.e]). */
    fun composeContent(changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int) =
        k3.e(changed, materializer, skippable, composer, key)

    /** [composeContent] under the name NodeSetupHelpers' callers use. */
    val materializeAndStart = ::composeContent

    /** Sets the node's measure policy, density, layout direction and view configuration (as [k3.c]). */
    fun <P, D, L, V> updateAll(
        composer: Composer, policy: P, setPolicy: (Any?, P) -> Unit, densityComposer: Composer, density: D,
        setDensity: (Any?, D) -> Unit, directionComposer: Composer, layoutDirection: L,
        setLayoutDirection: (Any?, L) -> Unit, configurationComposer: Composer, viewConfiguration: V,
        setViewConfiguration: (Any?, V) -> Unit, updaterComposer: Composer
    ): Any? = k3.c(
        composer, policy, setPolicy, densityComposer, density, setDensity, directionComposer, layoutDirection,
        setLayoutDirection, configurationComposer, viewConfiguration, setViewConfiguration, updaterComposer
    )

    /** [updateAll] under the name NodeSetupHelpers' callers use. */
    fun <P, D, L, V> applyNodeProperties(
        composer: Composer, policy: P, setPolicy: (Any?, P) -> Unit, densityComposer: Composer, density: D,
        setDensity: (Any?, D) -> Unit, directionComposer: Composer, layoutDirection: L,
        setLayoutDirection: (Any?, L) -> Unit, configurationComposer: Composer, viewConfiguration: V,
        setViewConfiguration: (Any?, V) -> Unit, updaterComposer: Composer
    ): Any? = updateAll(
        composer, policy, setPolicy, densityComposer, density, setDensity, directionComposer, layoutDirection,
        setLayoutDirection, configurationComposer, viewConfiguration, setViewConfiguration, updaterComposer
    )

    /** Sets the node's view configuration and hands back its SkippableUpdater (as [la.n]). */
    fun <V> updateViewConfiguration(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)
}
