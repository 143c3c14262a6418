package unnamed

/** A reference to the current page of a ScrollState. */
interface PageRef
