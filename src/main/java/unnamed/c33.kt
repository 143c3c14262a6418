package unnamed

import androidx.compose.animation.core.Transition

/** Transition's pieces under their shrunk names. */
object c33 {
    /** A Transition.Segment; a is isTransitioningTo. */
    interface b<S> : Transition.Segment<S> {
        fun a(initial: S, target: S): Boolean = initial == initialState && target == targetState
    }
}
