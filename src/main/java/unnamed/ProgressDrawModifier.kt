/*
 * Composed modifier factory that attaches a ProgressDrawer built from painter, alignment, the
 * layout and size states and an animated progress value. It remembers one progress state starting
 * at 1.0. Only when the size is specified, the layout state is valid and the painter is not a
 * TintedBrush with TintMode.NONE does it start ProgressAnimation and attach the drawer.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class ProgressDrawModifier(
    @JvmField val painter: Brush,
    @JvmField val sizeState: SizeState,
    @JvmField val layoutState: LayoutState,
    @JvmField val alignment: Alignment,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, state: Composer, changed: Int): Modifier {
        ComposeHelpers.beginComposed(changed, modifier, "\$this\$composed", state, 1634330012)
        val keyTag = ComposeStatics.keyTag
        state.startGroup(-492369756)
        var rememberedProgress = state.rememberedValue()
        // Remembered with no keys, so the same progress state survives recompositions and is
        // created only when the slot holds Composer.Empty.
        if (rememberedProgress === Composer.Empty) {
            rememberedProgress = mutableFloatStateOf(1.0f)
            state.updateRememberedValue(rememberedProgress)
        }
        state.endGroup()
        val progress = rememberedProgress as AnimatedFloat
        val result: Modifier
        // If any condition fails, the empty Modifier is returned and no ProgressAnimation effect
        // is started in this composition.
        if (!sizeState.isSpecified
            || !LayoutStates.isValid(layoutState.state)
            || painter is TintedBrush && painter.mode == TintMode.NONE
        ) {
            result = Modifier
        } else {
            val layoutValue = LayoutStates(layoutState.state)
            val animation = ProgressAnimation(progress, null)
            // The effect is keyed on layoutState.owner and the current layout value, and
            // ProgressAnimation gets the shared progress state.
            Effects.effect(layoutState.owner, layoutValue, animation, state)
            result = androidx.compose.ui.draw.a.c(
                modifier,
                ProgressDrawer(progress, alignment, layoutState, sizeState, painter),
            )
        }
        state.endGroup()
        return result
    }
}
