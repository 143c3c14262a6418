package unnamed

/** The state kept between key-driven selection moves, held by TextFieldState. */
interface PreparedSelectionState
