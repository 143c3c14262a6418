package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** The shrunk name under which the decompiled callers reach Modifier.graphicsLayer. */
object a {
    /** graphicsLayer(scaleX, scaleY, alpha, shape, clip); bit i of [defaults] leaves the i-th layer argument at its default (shape 11, clip 12). */
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Shape?, clip: Boolean, defaults: Int
    ): Modifier {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            shape = if (given(11) && shape != null) shape else RectangleShape,
            clip = if (given(12)) clip else false
        )
    }
}
