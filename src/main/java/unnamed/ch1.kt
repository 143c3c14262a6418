package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

/** The cached Filled.Menu icon: the library's own, so it is never null and is not built again. */
object ch1 {
    var a: ImageVector?
        get() = Icons.Filled.Menu
        set(value) {}
}
