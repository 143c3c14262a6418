package unnamed

/** The shrunk name of a listener that a registry (wj) keeps. */
interface bk
