package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A text field's scroll position: the offset, the largest offset, and the orientation it scrolls in. */
class ScrollerPosition(orientation: Orientation) {
    val orientationState: MutableState<Orientation> = mutableStateOf(orientation)
    var offset by mutableFloatStateOf(0f)
    var maximum by mutableFloatStateOf(0f)

    fun maxScroll(): Float = maximum
}
