package unnamed

/** One item of the list an ItemComposableFactory receives. */
interface ItemNode
