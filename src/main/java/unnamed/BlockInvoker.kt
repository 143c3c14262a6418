/*
 * Adapts a plain action into a callable that runs it, then returns true.
 */
package unnamed

class BlockInvoker(private val block: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        block()
        return true
    }
}
