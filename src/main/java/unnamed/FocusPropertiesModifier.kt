package unnamed

import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.focus.FocusProperties

/** A node that sets focus properties: the real FocusPropertiesModifierNode, under the copy's member name. */
interface FocusPropertiesModifier : FocusPropertiesModifierNode {
    fun modifyFocusProperties(properties: FocusProperties)

    override fun applyFocusProperties(focusProperties: FocusProperties) = modifyFocusProperties(focusProperties)
}
