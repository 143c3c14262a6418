package unnamed

/** The configuration a StateProvider supplies. */
interface StateConfiguration
