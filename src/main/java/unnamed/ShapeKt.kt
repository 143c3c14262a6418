package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt under the decompiled callers' name. */
object ShapeKt {
    fun RoundedCornerShape(radius: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
}
