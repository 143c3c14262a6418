package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ShadowModifiers {
    /** Modifier.shadow(elevation, shape, clip); defaults bits 3 and 4 leave the shadow colours at their defaults. */
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, clip)
}
