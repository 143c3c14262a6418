/*
 * Ops copies UiNode's constructor and setters into fields under other names. UiNode's fields are
 * vals set once, so each Ops field holds the identical function object, and each setter takes the
 * node that create returned.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** ComposeUiNode's companion under other names: the node constructor and setters of [UiNode]. */
object UiNodeFactory {
    object Ops {
        @JvmField val create: () -> Any = UiNode.constructor
        @JvmField val setMeasureRules: (Any?, MeasurePolicy) -> Unit = UiNode.setMeasurePolicy
        @JvmField val setDensity: (Any?, Density) -> Unit = UiNode.setDensity
        @JvmField val setLayoutSide: (Any?, LayoutDirection) -> Unit = UiNode.setLayoutDirection
        @JvmField val setViewSettings: (Any?, ViewConfiguration) -> Unit = UiNode.setViewConfiguration
    }
}
