/*
 * Keeps an IntSize's width and replaces its height with the given function's result.
 */
package unnamed

import androidx.compose.ui.unit.IntSize

internal class HeightTransform(val transform: (Int) -> Int) : (IntSize) -> IntSize {
    override fun invoke(unTransformed: IntSize) =
        IntSize(width = unTransformed.width, height = transform(unTransformed.height))
}
