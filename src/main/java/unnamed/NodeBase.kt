package unnamed

/**
 * A node in a chain of parents, as a job hangs under its parent job (kotlinx keeps JobSupport's
 * parent handles internal). attachParent links it under a parent NodeBase; handle is that link,
 * or null at the top.
 */
abstract class NodeBase(@JvmField val active: Boolean) : Parent {
    private var parentHandle: NodeOwner? = null

    fun attachParent(parent: Parent) {
        parentHandle = (parent as? NodeBase)?.let { ChildHandle(it) }
    }

    fun handle(): NodeOwner? = parentHandle

    open fun isTopLevel(): Boolean = false

    open fun completesImmediately(): Boolean = false
}
