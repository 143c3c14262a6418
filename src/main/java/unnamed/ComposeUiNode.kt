/*
 * Adds companion properties to ComposeUiNode that hand back UiNode's node constructor and setters.
 * The node is typed as Any? so callers holding an untyped node can use them. Each getter reads
 * UiNode afresh on every access.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** ComposeUiNode's constructor and setters under the decompiled callers' names (as [UiNode]). */
internal val ComposeUiNode.Companion.nodeFactory: () -> Any get() = UiNode.constructor

/**
 * Each setter takes the node first and the value second, the order Updater.set applies them in.
 */
internal val ComposeUiNode.Companion.setMeasurePolicy: (Any?, MeasurePolicy) -> Unit get() = UiNode.setMeasurePolicy

internal val ComposeUiNode.Companion.setDensity: (Any?, Density) -> Unit get() = UiNode.setDensity

internal val ComposeUiNode.Companion.setLayoutDirection: (Any?, LayoutDirection) -> Unit get() = UiNode.setLayoutDirection

internal val ComposeUiNode.Companion.setViewConfiguration: (Any?, ViewConfiguration) -> Unit get() = UiNode.setViewConfiguration
