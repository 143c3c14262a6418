package unnamed

/** The id that a ViewTouchHandler gives each touch handler it creates. */
interface HandlerId
