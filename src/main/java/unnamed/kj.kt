package unnamed

/** The shrunk name of the base that SizedValue extends (a scale and a duration). */
interface kj
