/*
 * Wraps a lambda as a Function0 whose invoke just calls it.
 */
package unnamed

class ActionWrapper(val action: () -> Unit) : Function0<Unit> {
    override fun invoke() = action()
}
