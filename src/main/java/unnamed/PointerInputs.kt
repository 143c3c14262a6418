/*
 * Lets code outside a receiver lambda attach a pointer-input handler; the block gets the
 * PointerInputScope as a plain argument.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object PointerInputs {
    /** Modifier.pointerInput(key, block). */
    fun pointerInput(modifier: Modifier, key: Any?, block: suspend (PointerInputScope) -> Unit): Modifier =
        modifier.pointerInput(key) { block(this) }
}
