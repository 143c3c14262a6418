package unnamed

/** A node of a vector image tree: it draws itself and tells its listener when it has changed. */
abstract class Node {
    open var invalidateListener: (() -> Unit)? = null

    abstract fun draw(drawScope: DrawScope)

    fun invalidate() {
        invalidateListener?.invoke()
    }
}
