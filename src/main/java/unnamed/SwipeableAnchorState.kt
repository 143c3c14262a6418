package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/**
 * A swipeable's anchors and settings as SwipeableAnchorsUpdate writes them. update moves the
 * current value onto the new anchors; it suspends, and is taken in its compiled form (with the
 * caller's continuation, answering COROUTINE_SUSPENDED when it suspends).
 */
abstract class SwipeableAnchorState {
    abstract val currentValue: Any?

    val phase: MutableState<Map<Float, Any?>> = mutableStateOf(emptyMap())

    val targetValue: MutableState<SwipeConfig?> = mutableStateOf(null)

    val onSwipe: MutableState<(Any?, Any?) -> Any?> = mutableStateOf({ _, _ -> 0f })

    val threshold: MutableState<Float> = mutableStateOf(0f)

    abstract fun update(previous: Any?, anchors: Map<Float, Any?>, continuation: Continuation<*>): Any?
}
