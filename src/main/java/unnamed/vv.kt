package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo

object vv {
    /** Modifier.composed(factory); the decompiled callers pass an inspector value that it doesn't use. */
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, inspectorInfo: Any?, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
        modifier.composed(NoInspectorInfo, factory as @Composable Modifier.() -> Modifier)
}
