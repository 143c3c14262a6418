package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape

object Shapes {
    fun roundedCorner(radius: Float): RoundedCornerShape = e92.b(radius)

    fun fullyRounded(): RoundedCornerShape = e92.a()
}
