/*
 * Builds vector images: ImageVector.a reaches fw0Builders, whose invoke creates an
 * ImageVector.Builder with a bitmask choosing which arguments take defaults. Next, c adds each
 * filled path. Last, d builds the image.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp


/** ImageVector.Builder's constructor with defaults, and its addPath. */
object fw0Builders {
    /** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror); bit i of [defaults] gives the i-th argument its default. */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int
    ): ImageVector.Builder {
        // A clear bit means the caller passed that argument. Only bits 0, 5, 6 and 7 are read, so
        // sizes and viewport are always used as given. Example: defaults 0x60 keeps the name but
        // uses Color.Unspecified and BlendMode.SrcIn.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return ImageVector.Builder(
            name = if (given(0)) name else "",
            defaultWidth = defaultWidth.dp,
            defaultHeight = defaultHeight.dp,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            tintColor = if (given(5)) Color(tintColor.toULong()) else Color.Unspecified,
            tintBlendMode = if (given(6)) BlendMode(tintBlendMode) else BlendMode.SrcIn,
            autoMirror = if (given(7)) autoMirror else false
        )
    }

    /** builder.addPath(pathData, fill = fill). */
    fun c(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData, fill = fill)
}

val ImageVector.Companion.a: fw0Builders get() = fw0Builders

fun ImageVector.Builder.d(): ImageVector = build()
