/*
 * Produces a key-event callback that makes an enter-type key act like a tap: press, release, then
 * click. A key-down records a Press at the current centre offset in the caller's map and emits it.
 * The matching key-up removes that entry, emits its Release and calls onClick. The map is keyed by
 * key and outlives each event, so it carries press state between calls. When disabled, nothing is
 * recorded and every event returns false.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun KeyEventHandler(
    enabled: Boolean,
    pressed: MutableMap<Key, PressInteraction.Press>,
    centreOffset: State<Offset>,
    scope: CoroutineScope,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource
): (KeyEvent) -> Boolean = { event ->
    var handled = false
    // DPAD_CENTER, ENTER and NUMPAD_ENTER all count as "enter"
    val isEnter = when (event.key.nativeKeyCode) {
        // Any other key leaves isEnter false, so the callback returns false and the event passes
        // on.
        android.view.KeyEvent.KEYCODE_DPAD_CENTER,
        android.view.KeyEvent.KEYCODE_ENTER,
        android.view.KeyEvent.KEYCODE_NUMPAD_ENTER -> true
        else -> false
    }
    if (enabled) {
        // Android won't send more than one ACTION_DOWN, but Compose defines the
        // behaviour to handle multiple ACTION_DOWNs, so we check if we've already
        // started a ripple.
        if (event.type == KeyEventType.KeyDown && isEnter) {
            // A repeated key-down for a key already in the map starts nothing new and returns
            // false.
            if (!pressed.containsKey(event.key)) {
                // The offset is read at press time, so the ripple starts from wherever the centre
                // is at that moment.
                val press = PressInteraction.Press(centreOffset.value)
                pressed[event.key] = press
                // Emission runs in the scope, so the callback returns without suspending.
                scope.launch { interactionSource.emit(press) }
                handled = true
            }
        } else if (enabled) {
            if (event.type == KeyEventType.KeyUp && isEnter) {
                // A Release is emitted only when a Press was recorded for this key; onClick and
                // handled = true follow whether or not one was found.
                pressed.remove(event.key)?.let {
                    scope.launch { interactionSource.emit(PressInteraction.Release(it)) }
                }
                onClick()
                handled = true
            }
        }
    }
    handled
}
