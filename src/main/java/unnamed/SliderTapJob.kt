package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State

suspend fun SliderTapJob(
    sliderState: DraggableState,
    onTap: State<() -> Unit>,
) {
    // A zero-length drag marks the tap as user input before the end action runs
    sliderState.b(MutatePriority.UserInput) {
        a(0.0f)
    }
    // Reads the current lambda from State only after the drag block finishes.
    onTap.value.invoke()
}
