package unnamed

/** The shrunk name of the composition handle that EmptyCompositionHandle and PlaceholderImpl implement; they add nothing to it. */
interface jz0
