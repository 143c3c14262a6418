package unnamed

/** The stream of touch events a touch handler reads. */
interface StreamInfo
