package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** What DisposableEffectFactory's effect hands back: on dispose the owner takes back the tracked value. */
class EffectDisposer(val stateHolder: MutableState<TrackedValue>, val owner: EffectOwner) : DisposableEffectResult {
    override fun dispose() {
        owner.release(stateHolder.value)
    }
}
