/*
 * Pairs an offset animation spec with a function from size to offset. equals stays generated from
 * both fields, and hashCode combines the same two fields.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

data class SlideSpec(
    val animationSpec: FiniteAnimationSpec<IntOffset>,
    val slideOffset: (IntSize) -> IntOffset,
) {
    override fun hashCode(): Int = slideOffset.hashCode() * 31 + animationSpec.hashCode()

    override fun toString(): String = "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")"
}
