package unnamed

import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape as a ShapeProvider. */
object RectangleShape {
    @JvmField
    val SHAPE: ShapeProvider = object : ShapeProvider, Shape by androidx.compose.ui.graphics.RectangleShape {}
}
