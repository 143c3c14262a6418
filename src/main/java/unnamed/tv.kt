/*
 * Hands out ComposeUiNode's node factory and setters as plain function values. A caller creates a
 * layout node with a_5 through a composer, then applies density, measure policy, layout direction
 * and view configuration to it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** ComposeUiNode's companion: its node constructor and the node setters, typed for plain callers. */
object tv {
    @JvmField val a: tv = this
    @JvmField val a_5: () -> Any = ComposeUiNode.Constructor
    /**
     * Each cast only widens the receiver to Any?; the setters still expect a node made by a_5.
     */
    @JvmField val a_7: (Any?, Density) -> Unit = ComposeUiNode.SetDensity as (Any?, Density) -> Unit
    @JvmField val a_8: (Any?, MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy as (Any?, MeasurePolicy) -> Unit
    @JvmField val a_9: (Any?, LayoutDirection) -> Unit =
        ComposeUiNode.SetLayoutDirection as (Any?, LayoutDirection) -> Unit
    @JvmField val a_10: (Any?, ViewConfiguration) -> Unit =
        ComposeUiNode.SetViewConfiguration as (Any?, ViewConfiguration) -> Unit
}
