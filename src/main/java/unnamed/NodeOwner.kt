package unnamed

/** The link from a node to the node it hangs under. */
interface NodeOwner {
    fun node(): NodeBase
}
