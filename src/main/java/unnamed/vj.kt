package unnamed

/** The shrunk name of a registry of listeners (wj is the one that keeps them). */
interface vj
