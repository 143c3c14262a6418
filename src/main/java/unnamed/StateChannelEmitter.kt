/*
 * Result object for a DisposableEffect. On dispose it wraps any pending state value in a
 * StateValueEvent, sends it through the interaction source, then sets the state to null.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Emits an event for the pending state value, then clears the state
 */
class StateChannelEmitter(
    @JvmField val state: MutableState<PlaceholderImpl?>,
    @JvmField val interactionSource: MutableInteractionSource
) : DisposableEffectResult {
    override fun dispose() {
        val state = this.state
        val value = state.value
        // A null value sends nothing, so a second dispose emits no extra event.
        if (value != null) {
            val event = StateValueEvent(value)
            interactionSource.trySend(event)
            state.value = null
        }
    }
}
