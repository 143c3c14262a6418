/*
 * When invoked, calls descendInto on the editor for each stored node in array order. The writer
 * and tracker are not used.
 */
package unnamed

/**
 * 用于插入多个节点的函数对象。
 * @param nodes 要插入的节点列表
 */
class NodeInserter(@JvmField val nodes: Array<Any?>) :
    (NodeEditor<Any?>, SlotTableWriter, RememberTracker) -> Unit {
    override fun invoke(p1: NodeEditor<Any?>, p2: SlotTableWriter, p3: RememberTracker) {
        for (node in nodes) p1.descendInto(node)
    }
}
