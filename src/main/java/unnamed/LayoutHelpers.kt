package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

object LayoutHelpers {
    /** RowScope's Modifier.weight(weight), as the Row's content receives it. */
    fun weight(weight: Float): Modifier = LayoutOps.weight(weight)

    fun weighted(weight: Float): Modifier = weight(weight)

    /** Closes four groups, each a node when its flag is true (as [la.r]). */
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        la.r(composer, first, second, third, fourth)

    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        la.r(composer, first, second, third, fourth)

    /** Sets the node's measure policy, density, layout direction and view configuration and hands back its SkippableUpdater (as [la.m]). */
    fun <P, D, L, V> updateAll(
        composer: Composer, policy: P, setPolicy: (Any?, P) -> Unit, densityComposer: Composer, density: D,
        setDensity: (Any?, D) -> Unit, directionComposer: Composer, layoutDirection: L, setLayoutDirection: (Any?, L) -> Unit,
        configurationComposer: Composer, viewConfiguration: V, setViewConfiguration: (Any?, V) -> Unit, updaterComposer: Composer
    ): Any? = la.m(
        composer, composer, policy, setPolicy, densityComposer, density, setDensity, directionComposer, layoutDirection,
        setLayoutDirection, configurationComposer, viewConfiguration, setViewConfiguration, updaterComposer
    )

    /** Sets the node's view configuration, enables reusing and hands back its SkippableUpdater (as [la.n]). */
    fun <V> updateLast(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)

    fun <V> updateViewConfiguration(composer: Composer, value: V, setter: (Any?, V) -> Unit, updaterComposer: Composer): Any? =
        la.n(composer, value, setter, updaterComposer)

    /** Runs the node's materializer, then opens the content group (as [ContentHelpers.applyContent]). */
    fun runContent(changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int) =
        ContentHelpers.applyContent(changed, materializer, skippable, composer, key)
}
