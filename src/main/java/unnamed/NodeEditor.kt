package unnamed

/**
 * Provides the ability to insert, update and transform a node.
 */
interface NodeEditor<N> {
    fun ascend()

    fun insertAt(extended: Int, leaf: N)

    fun descend()

    fun clear()

    fun descendInto(node: N)

    fun moveNodes(ascend: Int, extracted: Int)

    fun replaceAt(extended: Int, leaf: N)

    /**
     * Returns the current node.
     */
    fun currentNode(): N

    fun finishEdits()

    fun removeNodes(at: Int, rootKind: Int, upward: Int)
}
