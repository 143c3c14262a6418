package unnamed

/** What reduce() returns: the next state and the board actions to run, in order. */
data class Transition(val newState: DoodleState, val sideEffects: List<BoardAction> = emptyList())
