package unnamed

/** animation's EnterExitState. */
typealias EnterExitState = androidx.compose.animation.EnterExitState
