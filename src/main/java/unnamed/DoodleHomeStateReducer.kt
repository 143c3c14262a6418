package unnamed

/** The home screen's reducer: hands each event to reduce() in StateReducerKt.kt. */
class DoodleHomeStateReducer {
    fun reduce(state: DoodleState, event: EditorAction): Transition = unnamed.reduce(state, event)
}

typealias StateReducerKt = DoodleHomeStateReducer
