package unnamed

/** What an ItemComposableFactory builds for one item. */
interface ItemResult
