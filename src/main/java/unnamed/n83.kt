package unnamed

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** The default fill type of a material icon's path (read and dropped where an icon is built). */
object n83 {
    val a: PathFillType = DefaultFillType
}
