/*
 * Supplies the shared circle shape and rounded rectangles built from a dp radius.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e92 {
    /**
     * CircleShape is a RoundedCornerShape with 50 percent corners, so this field and a() return
     * the same instance.
     */
    @JvmField val a: RoundedCornerShape = CircleShape

    fun a(): RoundedCornerShape = CircleShape

    fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    fun b(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
