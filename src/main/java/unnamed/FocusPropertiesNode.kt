package unnamed

/**
 * The scope is a var, so it can be swapped without replacing the node.
 */
class FocusPropertiesNode(
    var focusPropertiesScope: (FocusPropertiesHolder) -> Unit
) : androidx.compose.ui.Modifier.Node(), FocusPropertiesModifier {

    override fun modifyFocusProperties(properties: FocusPropertiesHolder) {
        focusPropertiesScope(properties)
    }
}
