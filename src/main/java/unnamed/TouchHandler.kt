package unnamed

/** A touch handler that a ViewTouchHandler creates for a view. */
interface TouchHandler
