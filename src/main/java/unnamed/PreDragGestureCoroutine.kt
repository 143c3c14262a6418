package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.PreDragGestureCoroutine(
    observer: pv2
) {
    val downChange = awaitFirstDown()
    // c fires once on the first down, and b fires once that pointer is released.
    observer.c()
    // Wait until the pointer that went down is no longer pressed
    do {
        val event = awaitPointerEvent()
        // This is false when the down pointer is absent from the event, which also ends the loop.
        val anyPressed = event.changes.any { it.id == downChange.id && it.pressed }
    } while (anyPressed)
    observer.b()
}
