package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

object InspectableModifiers {
    /** The modifier followed by [element]; the inspector information is for tooling only. */
    fun wrap(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, element: Modifier): Modifier = modifier.then(element)
}
