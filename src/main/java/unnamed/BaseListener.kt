package unnamed

/** The base of listeners such as OffsetListener. */
interface BaseListener
