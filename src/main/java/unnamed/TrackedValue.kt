package unnamed

/** A value tracked in a state while an effect is in the composition. */
interface TrackedValue
