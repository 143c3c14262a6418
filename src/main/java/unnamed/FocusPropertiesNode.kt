/*
 * Modifier node that passes each FocusProperties it receives to a scope lambda, which can be
 * replaced.
 */
package unnamed

import androidx.compose.ui.focus.FocusProperties

class FocusPropertiesNode(
    var focusPropertiesScope: (FocusProperties) -> Unit
) : androidx.compose.ui.Modifier.Node(), FocusPropertiesModifier {

    override fun modifyFocusProperties(properties: FocusProperties) {
        focusPropertiesScope(properties)
    }
}
