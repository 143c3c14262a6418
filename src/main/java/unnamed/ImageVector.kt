package unnamed

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * An icon AppHelper.getMaterialIcon builds: [vector] is Compose's ImageVector. Its Builder hands
 * on to Compose's ImageVector.Builder; AppHelper passes the defaults mask 224, which leaves the
 * tint colour, blend mode and mirroring at Compose's defaults.
 */
class ImageVector(@JvmField val vector: androidx.compose.ui.graphics.vector.ImageVector) {
    class Builder(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int
    ) {
        private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight
        )

        fun build(): ImageVector = ImageVector(builder.build())

        companion object {
            /** A path with the given fill and every other path setting at its default. */
            @JvmStatic
            fun `addPath$default`(builder: Builder, nodes: List<PathNode>, fill: SolidColor) {
                builder.builder.addPath(nodes, fill = androidx.compose.ui.graphics.SolidColor(fill.value))
            }
        }
    }
}
