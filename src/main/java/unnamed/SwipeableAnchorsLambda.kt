/*
 * Turns a threshold callback keyed by anchor values into one keyed by pixel positions. Both float
 * positions are looked up in anchors, the callback picks a SwipeThreshold, and that threshold
 * computes the result from density and the two positions.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

internal class SwipeableAnchorsLambda(
    val anchors: Map<Float, Any?>,
    val onSwipe: (Any?, Any?) -> SwipeThreshold,
    val density: Density,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val from = (p1 as Number).toFloat()
        val to = (p2 as Number).toFloat()
        val anchors = anchors
        // getValue throws NoSuchElementException when a position is not an anchor key.
        val originalFrom = anchors.getValue(from)
        val originalTo = anchors.getValue(to)
        val swipeThreshold = onSwipe(originalFrom, originalTo)

        return swipeThreshold.computeThreshold(density, from, to)
    }
}
