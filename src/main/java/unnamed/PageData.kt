package unnamed

/** The data of one page of a ScrollState. */
interface PageData
