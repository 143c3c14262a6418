package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope

/** The graphics layer of a shadow (Modifier.shadow): elevation in dp, shape, clip and the two shadow colours. */
class ShadowLayerBlock(
    private val elevation: Float,
    private val shape: ShapeProvider,
    private val clip: Boolean,
    private val ambientColor: Long,
    private val spotColor: Long
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.shadowElevation = scope.density * elevation
        scope.shape = shape
        scope.clip = clip
        scope.ambientShadowColor = Color(ambientColor.toULong())
        scope.spotShadowColor = Color(spotColor.toULong())
    }
}
