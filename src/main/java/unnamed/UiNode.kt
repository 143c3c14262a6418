/*
 * Holds Compose UI's node constructor and setters as plain function values: the constructor
 * creates a layout node, and each setter writes one property onto a node. The setters are
 * extension lambdas on ComposeUiNode cast to take Any?. The cast is unchecked, so passing anything
 * but a node from the constructor fails with ClassCastException when the setter runs. Every other
 * name here, in the nested Companion and in UiNodeFactory, holds the same object.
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

/** ComposeUiNode's companion under readable names: the node constructor and the node setters (as [tv]). */
object UiNode {
    @JvmField val constructor: () -> Any = ComposeUiNode.Constructor
    @JvmField val nodeFactory: () -> Any = constructor
    @JvmField val setMeasurePolicy: (Any?, MeasurePolicy) -> Unit =
        ComposeUiNode.SetMeasurePolicy as (Any?, MeasurePolicy) -> Unit
    @JvmField val setDensity: (Any?, Density) -> Unit = ComposeUiNode.SetDensity as (Any?, Density) -> Unit
    @JvmField val setLayoutDirection: (Any?, LayoutDirection) -> Unit =
        ComposeUiNode.SetLayoutDirection as (Any?, LayoutDirection) -> Unit
    @JvmField val setViewConfiguration: (Any?, ViewConfiguration) -> Unit =
        ComposeUiNode.SetViewConfiguration as (Any?, ViewConfiguration) -> Unit
    @JvmField val measurePolicySetter = setMeasurePolicy
    @JvmField val densitySetter = setDensity
    @JvmField val layoutDirectionSetter = setLayoutDirection
    @JvmField val viewConfigurationSetter = setViewConfiguration

    /** The same node constructor and setters, as AgreementCheckbox names them. */
    object Companion {
        /**
         * A nested object named Companion, not a companion object, so callers reach it as
         * UiNode.Companion.factory.
         */
        @JvmField val factory = UiNode.constructor
        @JvmField val setMeasurePolicy = UiNode.setMeasurePolicy
        @JvmField val setDensity = UiNode.setDensity
        @JvmField val setLayoutDirection = UiNode.setLayoutDirection
        @JvmField val setViewConfiguration = UiNode.setViewConfiguration
    }

    /** The setters' types, as IntrinsicMeasureUtils names them. */
    object Setters {
        /**
         * Interfaces over the setter function types; the Compose lambdas stored above do not
         * implement them.
         */
        interface MeasurePolicySetter : (Any?, MeasurePolicy) -> Unit
        interface DensitySetter : (Any?, Density) -> Unit
        interface LayoutDirectionSetter : (Any?, LayoutDirection) -> Unit
        interface ViewConfigurationSetter : (Any?, ViewConfiguration) -> Unit
    }
}
