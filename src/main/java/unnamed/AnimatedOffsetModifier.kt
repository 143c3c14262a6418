/*
 * Body of a composed modifier. It remembers a coroutine scope and a mutable state that starts as
 * null, and tracks the latest offset callback. It registers a disposable effect keyed on the
 * target, then returns a pointer-input modifier whose OffsetGestureHandler gets the scope, state,
 * target and callback. Each remembered value sits in its own start/end group, so the slot order
 * stays the same on every recomposition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class AnimatedOffsetModifier(
    onOffsetChange: OffsetChangeLambda,
    target: GestureTarget,
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    val onOffsetChange: Function1<PointOffset, Unit> = onOffsetChange
    val target: GestureTarget = target

    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        ComposeHelpers.beginComposed(i, modifier, "\$this\$composed", composer, -102778667)
        val traceMarker = ComposeTrace.marker
        composer.startGroup(773894976)
        composer.startGroup(-492369756)
        var scopeSlot = composer.rememberedValue()
        val empty = Composer.Companion.empty
        // On first composition the slot is empty, so a new scope is made and wrapped in
        // ScopeHolder; later passes reuse the same holder.
        if (scopeSlot === empty) {
            val scope = Effects.createScope(composer)
            val holder = ScopeHolder(scope)
            composer.updateRememberedValue(holder)
            scopeSlot = holder
        }
        composer.endGroup()
        val coroutineScope = (scopeSlot as ScopeHolder).scope
        composer.endGroup()
        composer.startGroup(-492369756)
        var stateSlot = composer.rememberedValue()
        if (stateSlot === empty) {
            // The state begins as null and the same object is kept for the life of this
            // composition.
            stateSlot = StateHelpers.mutableState(null)
            composer.updateRememberedValue(stateSlot)
        }
        composer.endGroup()
        val offsetState = stateSlot as ObservableState
        // Keeping the callback in an updated state lets a running gesture handler call the newest
        // lambda without restarting pointer input.
        val currentOnOffsetChange = StateHelpers.rememberUpdated(this.onOffsetChange, composer)
        composer.startGroup(511388516)
        val stateChanged = composer.changed(offsetState)
        val target = this.target
        // The effect lambda is rebuilt when the state object or the target changes, so it never
        // holds a stale pair.
        val changed = stateChanged or composer.changed(target)
        var effectSlot = composer.rememberedValue()
        if (changed || effectSlot === empty) {
            effectSlot = TargetDisposableEffect(offsetState, target)
            composer.updateRememberedValue(effectSlot)
        }
        composer.endGroup()
        // Keyed on target: a new target disposes the previous effect and runs the current lambda
        // again.
        Effects.disposableEffect(target, effectSlot as Function1<*, *>, composer)
        val gestureTarget = this.target
        // Pointer input is keyed on the target, so a new target cancels the old handler and starts
        // a fresh one.
        val result = PointerInputs.pointerInput(
            Modifier.Companion,
            gestureTarget,
            OffsetGestureHandler(coroutineScope, offsetState, gestureTarget, currentOnOffsetChange, null)
        )
        composer.endGroup()
        return result
    }
}
