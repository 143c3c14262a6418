package unnamed

/** The shrunk name of the other base that g21 joins. */
interface j21
