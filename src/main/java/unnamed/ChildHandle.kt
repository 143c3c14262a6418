package unnamed

/** The link of a child node to its parent NodeBase. */
class ChildHandle(private val parent: NodeBase) : NodeOwner {
    override fun node(): NodeBase = parent
}
