package unnamed

/**
 * Maps any Int to zero without reading the argument.
 */
val ZeroProvider: (Int) -> Int = {
    0
}
