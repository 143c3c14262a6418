package unnamed

open class TopLevelNode(parent: Parent) : NodeBase(true) {
    // Attaches to the parent, then walks up the chain of owning nodes looking for a top-level one.
    private fun resolveTopLevel(parent: Parent): Boolean {
        attachParent(parent)
        var owner: NodeOwner = handle() as? ChildHandle ?: return false
        var node = owner.node()
        // Stops at the first top-level ancestor; false once a handle is not a ChildHandle.
        while (true) {
            if (node.isTopLevel()) {
                return true
            }
            owner = node.handle() as? ChildHandle ?: break
            node = owner.node()
        }
        return false
    }

    override fun isTopLevel(): Boolean {
        return this.topLevel
    }

    override fun completesImmediately(): Boolean {
        return true
    }

    /**
     * Evaluated once during construction; attaching to the parent happens here as a side effect.
     */
    val topLevel: Boolean = resolveTopLevel(parent)
}
