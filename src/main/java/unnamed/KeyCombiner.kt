package unnamed

/** Combines dead keys with the next key, held by TextFieldState. */
interface KeyCombiner
