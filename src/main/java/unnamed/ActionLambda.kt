/*
 * Wraps a no-argument action as a function object; invoking it runs the action.
 */
package unnamed

/**
 * Action Lambda
 */
class ActionLambda(val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
